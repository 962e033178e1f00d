package unnamed;

import okhttp3.Headers;
import okhttp3.internal.http1.HeadersReader;
import okio.BufferedSource;

/**
 * Stands in for OkHttp's Http1ExchangeCodec as its response-body sources (AbstractSource,
 * ChunkedSource) use it: the connection's input (buffers), the reader of the header block that
 * ends a chunked body (codec, OkHttp's own HeadersReader), the connection to stop when a body
 * breaks (listener), and how the body ended (bodyComplete, trailers).
 */
public final class Exchange {
    /** The trailers of a body that was cut short: OkHttp's TRAILERS_RESPONSE_BODY_TRUNCATED. */
    public static final Headers ERROR = Headers.of("OkHttp-Response-Body", "Truncated");

    public final ExchangeBuffers buffers;
    public final HeadersReader codec;
    public final ExchangeCarrier listener;
    public boolean bodyComplete;
    public Headers trailers;

    public Exchange(BufferedSource source, ExchangeCarrier listener) {
        this.buffers = new ExchangeBuffers(source);
        this.codec = new HeadersReader(source);
        this.listener = listener;
    }
}
