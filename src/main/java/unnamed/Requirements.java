package unnamed;

/** Kotlin's require(...) failure as Java callers name it: throws IllegalArgumentException with the message. */
public final class Requirements {
    private Requirements() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
