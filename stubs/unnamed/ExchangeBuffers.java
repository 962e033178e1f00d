package unnamed;

import okio.BufferedSource;

/** Stands in for OkHttp's BufferedSocket as a response body reads it: the connection's input. */
public final class ExchangeBuffers {
    public final BufferedSource source;

    public ExchangeBuffers(BufferedSource source) {
        this.source = source;
    }
}
