package unnamed;

/**
 * Stands in for androidx.compose.ui.layout.ContentScale under the name the shared widgets give it:
 * how an image of one size is scaled into a box of another. scale gives the factors, packed as
 * floats (x high).
 */
public abstract class ValueToken {
    /** The scale factors for an image of srcWidth by srcHeight drawn in dstWidth by dstHeight. */
    public abstract long scale(float srcWidth, float srcHeight, float dstWidth, float dstHeight);

    static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }
}
