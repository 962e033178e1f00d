package unnamed;

import java.io.IOException;
import java.io.InputStream;

/** kotlin's InputStream.readBytes(): everything left in the stream. */
public final class InputStreams {
    private InputStreams() {
    }

    public static byte[] readAll(InputStream stream) throws IOException {
        return stream.readAllBytes();
    }
}
