/*
 * Starts a coroutine with kotlinx's launch after resolving the defaults mask, and wraps the
 * returned Job in a LaunchedJob.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/** kotlinx's launch with its defaults mask as Java calls it (bit 1 context, bit 2 start). */
public final class CoroutineBuilders {
    private CoroutineBuilders() {
    }

    public static LaunchedJob launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        // A set bit 1 or a null context gives EmptyCoroutineContext, and a set bit 2 or a null
        // start gives CoroutineStart.DEFAULT; with defaults 3, both arguments passed in are
        // ignored.
        CoroutineContext launchContext = (defaults & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        CoroutineStart launchStart = (defaults & 2) != 0 || start == null ? CoroutineStart.DEFAULT : start;
        return new LaunchedJob(BuildersKt.launch(scope, launchContext, launchStart, block));
    }
}
