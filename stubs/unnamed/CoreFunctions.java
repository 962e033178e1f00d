package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.intrinsics.UndispatchedKt;

/**
 * Stands in for Kotlin and kotlinx.coroutines helpers reached as statics under this name:
 * Intrinsics.areEqual and startUndispatchedOrReturn (how coroutineScope runs its block).
 */
public final class CoreFunctions {
    private CoreFunctions() {
    }

    /** Intrinsics.areEqual: null-safe equals. */
    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /**
     * startUndispatchedOrReturn(receiver, block): runs the suspend block at once in this thread
     * with the coroutine as completion. The runtime's version has no flag; undispatched is always
     * true at the call site.
     */
    public static Object startUndispatched(ScopedCoroutine coroutine, boolean undispatched, Object receiver, Function2 block) {
        return UndispatchedKt.startUndispatchedOrReturn(coroutine, receiver, block);
    }
}
