package unnamed;

/** The failures of kotlin's require and of index checks, as the Java code raises them. */
public final class CoroutineErrors {
    private CoroutineErrors() {
    }

    /** require(false) { message }. */
    public static void raise(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void raiseArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void raiseIndex(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    /** FileProvider's refusal of a file outside its roots. */
    public static void report(String message) {
        throw new IllegalArgumentException(message);
    }
}
