package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.TypeIntrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** Launching coroutines and checking lambda arities for the merged lambdas. */
public final class EffectRunner {
    private EffectRunner() {
    }

    /**
     * CoroutineScope.launch(context, start, block); mask bit 1 leaves the context empty and bit 2
     * starts the job at once (the defaults).
     */
    public static Job launchJob(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        CoroutineContext resolvedContext = (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        CoroutineStart resolvedStart = (mask & 2) != 0 || start == null ? CoroutineStart.DEFAULT : start;
        return BuildersKt.launch(scope, resolvedContext, resolvedStart, block);
    }

    /** Fails with ClassCastException unless function is a lambda of that arity. */
    public static Object checkFunctionArity(int arity, Object function) {
        return TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity);
    }

    /** Composes the action loop's content again (its restart lambda). */
    public static void renderAction(ActionLoop actionLoop, Composer composer, int changed) {
        actionLoop.render(changed, composer);
    }
}
