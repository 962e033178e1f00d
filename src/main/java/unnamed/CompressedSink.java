/*
 * Wraps an okio Buffer that is fed, for every kind except 1, by a raw DeflaterSink set up in the
 * constructor; kind 1 holds only the buffer. close() releases the sink according to kind, so
 * callers read compressed bytes from buffer and close once when done.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.util.zip.Deflater;

import okio.Buffer;
import okio.DeflaterSink;
import okio.InflaterSource;

public final class CompressedSink implements Closeable {
    public final byte kind;
    public final Buffer buffer;
    public Object deflater;
    public final boolean nowrap;
    public Closeable sink;

    // Kind 1 only creates the buffer; any other kind also sets up a raw deflater writing into it.
    public CompressedSink(byte kind, boolean nowrap) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.nowrap = nowrap;
                this.buffer = new Buffer();
                return;
            default:
                this.nowrap = nowrap;
                Buffer buffer2 = new Buffer();
                this.buffer = buffer2;
                // Level -1 is Deflater.DEFAULT_COMPRESSION, and true selects raw deflate output
                // with no zlib header or trailer.
                Deflater deflater = new Deflater(-1, true);
                this.deflater = deflater;
                this.sink = new DeflaterSink(buffer2, deflater);
                return;
        }
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() throws IOException {
        switch (this.kind) {
            case 0:
                ((DeflaterSink) this.sink).close();
                return;
            default:
                InflaterSource handle = (InflaterSource) this.sink;
                // Kind 1 never assigns sink, so this null check is what lets closing a kind 1
                // instance succeed.
                if (handle != null) {
                    handle.close();
                }
                this.sink = null;
                this.deflater = null;
                return;
        }
    }
}
