/*
 * Reads an HTTP/1.1 chunked body from the exchange's buffered source and hands back only chunk
 * data. bytesRemaining drives the state: -1 means no chunk header has been read yet, 0 means the
 * current chunk is used up, and a positive value is what is left of the current chunk. hasChunks
 * turns false after the zero-size last chunk. read parses a new size line whenever bytesRemaining
 * is 0 or -1. close tries to drain the rest and otherwise ends the exchange with Exchange.ERROR.
 */
package unnamed;

import java.io.IOException;
import java.net.ProtocolException;
import java.util.concurrent.TimeUnit;

import kotlin.text.CharsKt;
import kotlin.text.StringsKt;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.internal._UtilJvmKt;
import okio.Buffer;
import okio.BufferedSource;

public final class ChunkedSource extends AbstractSource {
    public final Exchange exchange;
    public long bytesRemaining = -1L;
    public boolean hasChunks = true;

    public ChunkedSource(Exchange exchange,  HttpUrl connection) {
        super(exchange, connection);
        this.exchange = exchange;
    }

    @Override
    public final long read( long byteCount,  Buffer sink) {
        try {
            ExchangeBuffers buffers = this.exchange.buffers;
            if (!this.closed) {
                // After the last chunk every read returns -1, the end-of-stream signal.
                if (!this.hasChunks) {
                    return -1L;
                } else {
                    if (this.bytesRemaining == 0L || this.bytesRemaining == -1L) {
                        // Only after a finished chunk (0, not the initial -1) does a line ending
                        // follow the chunk data, and it must be consumed before the next size
                        // line.
                        if (this.bytesRemaining != -1L) {
                            ((BufferedSource) buffers.source).readUtf8LineStrict(Long.MAX_VALUE);
                        }
                        try {
                            BufferedSource bufferedSource = (BufferedSource) buffers.source;

                            Buffer buffer = bufferedSource.getBuffer();
                            // require(1) fails with an end-of-stream error when not even one byte
                            // of the size line can be buffered.
                            bufferedSource.require(1L);
                            int i = 0;
                            // Only leading hex digits are scanned, so readHexadecimalUnsignedLong stops before any
                            // extensions. A non-hex first byte throws, and the throw becomes a
                            // ProtocolException.
                            do {
                                int next = i + 1;
                                if (!bufferedSource.request((long) next)) {
                                    break;
                                }

                                byte b = buffer.getByte((long) i);
                                if ((b < 48 || b > 57) && (b < 97 || b > 102) && (b < 65 || b > 70)) {
                                    if (i == 0) {
                                        CharsKt.checkRadix(16);
                                        String numberString = Integer.toString(b, 16);
                                        throw new NumberFormatException("Expected leading [0-9a-fA-F] character but was 0x" + numberString);
                                    }
                                    break;
                                }

                                i = next;
                            } while (true);

                            this.bytesRemaining = buffer.readHexadecimalUnsignedLong();
                            // The rest of the size line, trimmed, must be empty or start with ';'
                            // for extensions. Example: "1a;name=v" gives 26 bytes and is accepted,
                            // while "1a x" leaves "x" and raises ProtocolException.
                            String extensions = StringsKt.trim((CharSequence) ((BufferedSource) buffers.source).readUtf8LineStrict(Long.MAX_VALUE)).toString();
                            if (this.bytesRemaining < 0L || extensions.length() > 0 && !StringsKt.startsWith(extensions, ";", false)) {
                                throw new ProtocolException("expected chunk size and optional extensions but was \"" + this.bytesRemaining + extensions + '\"');
                            }
                        } catch (NumberFormatException e) {
                            // Malformed hex, whether found by the scan or by
                            // readHexadecimalUnsignedLong, surfaces as a ProtocolException with
                            // the same message.
                            throw new ProtocolException(e.getMessage());
                        }

                        // A zero-size chunk ends the body: the trailer headers are read and passed
                        // to endChunk, and this read returns -1.
                        if (this.bytesRemaining == 0L) {
                            this.hasChunks = false;
                            Headers trailers = this.exchange.codec.readHeaders();
                            this.endChunk(trailers);
                        }
                        if (!this.hasChunks) {
                            return -1L;
                        }
                    }
                    // Reads at most byteCount and 8192 bytes, and never past the end of the current chunk.
                    long result = super.read(Math.min(byteCount, Math.min(8192L, this.bytesRemaining)), sink);
                    // Running out of input mid-chunk is a protocol error, so the listener is
                    // cancelled and the chunk ended with Exchange.ERROR before the throw.
                    if (result == -1L) {
                        this.exchange.listener.cancel();
                        ProtocolException error = new ProtocolException("unexpected end of stream");
                        this.endChunk(Exchange.ERROR);
                        throw error;
                    } else {
                        // Example: with 26 bytes left and 10 read, 16 remain; at 0, the next read
                        // consumes the line ending and a new size line.
                        this.bytesRemaining -= result;
                        return result;
                    }
                }
            } else {
                Throwers.illegalState("closed");
                return 0L;
            }
        } catch (Throwable thrown) {
            // Lets every throwable out of read, including checked ones such as ProtocolException,
            // even though read declares none.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void close() {
        if (!this.closed) {
            // close has work only while chunks remain, and it drains the body for at most 100 ms.
            if (this.hasChunks) {
                boolean discarded = false;
                try {
                    discarded = _UtilJvmKt.discard(this, 100, TimeUnit.MILLISECONDS);
                } catch (Exception e) {
                    // discard may throw an undeclared IOException, which is ignored here
                    if (!(e instanceof IOException)) {
                        throw sneakyThrow(e);
                    }
                }
                // If draining did not finish, the listener is cancelled and the chunk is ended
                // with Exchange.ERROR.
                if (!discarded) {
                    this.exchange.listener.cancel();
                    this.endChunk(Exchange.ERROR);
                }
            }

            // closed is set on both paths, so a second close does nothing and later reads go to
            // the closed branch.
            this.closed = true;
        }
    }

    // Rethrows any throwable, checked or not, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
