package unnamed;

/** Stands in for Compose's requirePrecondition failure (throwIllegalArgumentException). */
public final class Preconditions {
    private Preconditions() {
    }

    /** A broken precondition on an argument. */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
