package unnamed;

/** Stands in for media3's ParsableByteArray: bytes data[position..limit) read front to back. */
public final class ParsableBytes {
    public byte[] data = new byte[0];
    public int position;
    public int limit;

    public ParsableBytes() {
    }

    public ParsableBytes(byte[] data) {
        reset(data.length, data);
    }

    /** The bytes still to read. */
    public int bytesLeft() {
        return limit - position;
    }

    /** Reads data[0..limit) from the start. */
    public void reset(int limit, byte[] data) {
        this.data = data;
        this.limit = limit;
        this.position = 0;
    }

    public void skipBytes(int count) {
        setPosition(position + count);
    }

    public void setPosition(int position) {
        if (position < 0 || position > limit) {
            throw new IllegalArgumentException("Position " + position + " outside 0.." + limit);
        }
        this.position = position;
    }

    public int readUnsignedByte() {
        return data[position++] & 0xFF;
    }

    /** Copies the next length bytes into target at offset. */
    public void readBytes(byte[] target, int offset, int length) {
        System.arraycopy(data, position, target, offset, length);
        position += length;
    }
}
