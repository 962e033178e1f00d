package unnamed;

import java.io.Closeable;

/** kotlin's closeFinally: closes a stream after a failure, keeping the close's own failure as suppressed. */
public final class StreamCloser {
    private StreamCloser() {
    }

    public static void closeSuppressed(Closeable stream, Throwable cause) {
        if (stream == null) {
            return;
        }
        if (cause == null) {
            try {
                stream.close();
            } catch (java.io.IOException e) {
                throw new RuntimeException(e);
            }
            return;
        }
        try {
            stream.close();
        } catch (Throwable closeFailure) {
            cause.addSuppressed(closeFailure);
        }
    }
}
