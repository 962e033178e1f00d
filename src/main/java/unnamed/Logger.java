package unnamed;

import kotlin.NoWhenBranchMatchedException;

/**
 * Shared holder of small helpers (a merged class): WorkManager's log tags and the failure of an
 * exhaustive when that met no branch.
 */
public abstract class Logger {
    /**
     * composeRuntimeError(message + value) (added by H3 for MultiMap's source information): an
     * internal error of the runtime's bookkeeping, as IllegalStateException.
     */
    public static void log(Object value, String message) {
        throw new IllegalStateException("Compose Runtime internal error. Unexpected or incorrect use of the Compose internal APIs ("
                + message + value + ").");
    }

    /** WorkManager's tag for a class: "WM-" before the name, cut to the 23 characters Android allows. */
    public static String forTag(String tag) {
        String prefixed = "WM-" + tag;
        return prefixed.length() > 23 ? prefixed.substring(0, 23) : prefixed;
    }

    /** A when over every case met none of them. */
    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }

    /** A broken state of the caller, as IllegalStateException. */
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** A bad argument of the caller, as IllegalArgumentException. */
    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** CoroutineScope(context): a scope of the context, with a Job added when it has none. */
    public static kotlinx.coroutines.CoroutineScope createScope(kotlin.coroutines.CoroutineContext context) {
        return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context);
    }

    /** The login fields' labels: "Email", "Password", "Home Assistant address", "Long-lived access token". */
    public static final RememberedLambda emailLabel = ComposeUiHelpers.springStiffnessHigh;
    public static final RememberedLambda passwordLabel = ComposeUiHelpers.springStiffnessMedium;
    public static final RememberedLambda haUrlLabel = ComposeUiHelpers.springStiffnessLow;
    public static final RememberedLambda tokenLabel = ComposeUiHelpers.springStiffnessVeryLow;
}
