package unnamed;

import java.util.concurrent.CancellationException;

/** Stands in for kotlinx.coroutines' CancellationException(message, cause). */
public final class Exceptions {
    private Exceptions() {
    }

    public static CancellationException cancellation(String message, Throwable cause) {
        CancellationException exception = new CancellationException(message);
        exception.initCause(cause);
        return exception;
    }
}
