package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlinx.coroutines.CoroutineScope;

/**
 * Failures of code paths that must not be reached (an exhaustive when that met no case, a state
 * the caller checked before), and, as an instance of kind 24, the callback of the notification
 * permission request.
 */
public final class Unreachable implements ResultCallback {
    public final byte kind;

    public Unreachable(byte kind) {
        this.kind = kind;
    }

    /**
     * Kind 24: the answer to the POST_NOTIFICATIONS request. The system keeps the grant itself and
     * notifications are posted or dropped accordingly, so the app reads nothing from the answer.
     */
    @Override
    public void onActivityResult(Object result) {
    }

    /** An exhaustive when met none of its cases. */
    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    /** The same failure under the name some callers use. */
    public static void throwNoBranch() {
        throw new NoWhenBranchMatchedException();
    }

    /** Code after a call that always throws; reaching it is a bug. */
    public static void unreachable() {
        throw new IllegalStateException("Unreachable code was reached");
    }

    /** A case the caller handles no further (an outline or style of an unknown kind). */
    public static void fail() {
        throw new IllegalStateException("Unsupported case");
    }

    /** "item at index 3 can't be saved: x", as IllegalArgumentException. */
    public static void throwIllegalArgument(String prefix, int index, String middle, Object item) {
        throw new IllegalArgumentException(prefix + index + middle + item);
    }

    /** The message followed by the scope, as IllegalStateException (cancelling a scope with no job). */
    public static void failWith(CoroutineScope scope, String message) {
        throw new IllegalStateException(message + scope);
    }
}
