package unnamed;

/** Raises an IllegalStateException with the given message (kotlin error()). */
public final class Failures {
    private Failures() {
    }

    public static void raise(String message) {
        throw new IllegalStateException(message);
    }
}
