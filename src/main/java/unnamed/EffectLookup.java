/*
 * Passes its arguments straight to EffectRunner.launchJob, so the mask bits choose the default
 * context and start exactly as they do there.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** CoroutineScope.launch as SwitchCallback calls it (see EffectRunner.launchJob). */
public final class EffectLookup {
    private EffectLookup() {
    }

    /**
     * Returns the launched Job so the caller can cancel it; a mask of 3 uses both defaults.
     */
    public static Job requestConstructorProofRecovery(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return EffectRunner.launchJob(scope, context, start, block, mask);
    }
}
