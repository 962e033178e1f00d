package unnamed;

/**
 * Stands in for media3's ParsableBitArray as RunLengthDecoder reads a subtitle's run-length codes
 * and NalUnits an HEVC parameter set: bits read most significant first from a byte array.
 */
public final class BitReader {
    private final byte[] data;
    private final int limitBits;
    private int positionBits;

    public BitReader(byte[] data, int limitBytes) {
        this.data = data;
        this.limitBits = limitBytes * 8;
    }

    public int bitsRemaining() {
        return limitBits - positionBits;
    }

    /** The next numBits bits (at most 32) as an unsigned number. */
    public int readBits(int numBits) {
        if (numBits > bitsRemaining()) throw new IllegalStateException("Reading past the end");
        int value = 0;
        for (int i = 0; i < numBits; i++) {
            int bit = (data[positionBits >> 3] >> (7 - (positionBits & 7))) & 1;
            value = (value << 1) | bit;
            positionBits++;
        }
        return value;
    }

    /** Skips to the start of the next byte, unless already at one. */
    public void alignToByte() {
        positionBits = (positionBits + 7) & ~7;
    }

    public boolean readBit() {
        return readBits(1) == 1;
    }

    public void skipBits(int numBits) {
        if (numBits > bitsRemaining()) throw new IllegalStateException("Skipping past the end");
        positionBits += numBits;
    }

    /** An unsigned Exp-Golomb code (ue(v)). */
    public int readUnsignedExpGolomb() {
        int leadingZeros = 0;
        while (!readBit()) {
            leadingZeros++;
        }
        return (int) ((1L << leadingZeros) - 1 + (leadingZeros > 0 ? readBits(leadingZeros) & 0xFFFFFFFFL : 0));
    }

    /** A signed Exp-Golomb code (se(v)). */
    public int readSignedExpGolomb() {
        int code = readUnsignedExpGolomb();
        return ((code + 1) / 2) * (code % 2 == 0 ? -1 : 1);
    }
}
