package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Small checks that Java callers reach under one name (kotlin intrinsics and preconditions). */
public final class Checks {
    private Checks() {
    }

    /** Null-safe equality (Intrinsics.areEqual). */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** The failure of reading a lateinit property before it was set. */
    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** A broken precondition of the caller's state, as IllegalStateException. */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
