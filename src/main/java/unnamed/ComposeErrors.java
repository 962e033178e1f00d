package unnamed;

/** Compose runtime's composeImmediateRuntimeError: a broken rule of the composition. */
public final class ComposeErrors {
    private ComposeErrors() {
    }

    public static void composeError(String message) {
        throw new IllegalStateException("Compose Runtime internal error. Unexpected or incorrect use of the Compose internal runtime API ("
                + message + "). Please report to Google or use https://goo.gle/compose-feedback");
    }
}
