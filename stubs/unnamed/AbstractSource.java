package unnamed;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okio.Buffer;
import okio.BufferedSource;
import okio.Source;
import okio.Timeout;

/**
 * Stands in for OkHttp's Http1ExchangeCodec.AbstractSource: the base of the response-body sources,
 * reading from the exchange's connection. A read that fails stops the connection and ends the body
 * as truncated. The subclasses read through read(byteCount, sink) and end the body with
 * endChunk(trailers).
 */
public abstract class AbstractSource implements Source {
    public final Exchange owner;
    public final HttpUrl url;
    public boolean closed;

    protected AbstractSource(Exchange owner, HttpUrl url) {
        this.owner = owner;
        this.url = url;
    }

    /** Reads at most byteCount bytes of the connection into sink; -1 at its end. */
    public long read(long byteCount, Buffer sink) throws IOException {
        try {
            return ((BufferedSource) owner.buffers.source).read(sink, byteCount);
        } catch (IOException e) {
            owner.listener.cancel();
            endChunk(Exchange.ERROR);
            throw e;
        }
    }

    @Override
    public final long read(Buffer sink, long byteCount) throws IOException {
        return read(byteCount, sink);
    }

    @Override
    public Timeout timeout() {
        return owner.buffers.source.timeout();
    }

    /** Ends the body (once) with the trailers it ended with. */
    public final void endChunk(Headers trailers) {
        if (owner.bodyComplete) {
            return;
        }
        owner.bodyComplete = true;
        owner.trailers = trailers;
    }
}
