package unnamed;

/** Stands in for ContentScale's scale that the shared widgets use. */
public final class ContentScales {
    /** ContentScale.Fit: the whole image inside the box, keeping its aspect ratio. */
    public static final ValueToken FIT = new ValueToken() {
        @Override
        public long scale(float srcWidth, float srcHeight, float dstWidth, float dstHeight) {
            float factor = Math.min(dstWidth / srcWidth, dstHeight / srcHeight);
            return pack(factor, factor);
        }

        @Override
        public String toString() {
            return "Fit";
        }
    };

    private ContentScales() {
    }
}
