package unnamed;

/** Failures raised by CollectionUtils' builders: a broken state, and a missing piece of a Room configuration. */
public final class ErrorHelpers {
    private ErrorHelpers() {
    }

    public static void raiseState(String message) {
        throw new IllegalStateException(message);
    }

    public static void raiseConcat(String a, String b, String c, String d, String e) {
        throw new IllegalArgumentException(a + b + c + d + e);
    }
}
