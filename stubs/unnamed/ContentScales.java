package unnamed;

/** Stands in for ContentScale's scales that the shared widgets use. */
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

    /** ContentScale.Crop: the box filled, keeping the aspect ratio; the rest of the image is cut off. */
    public static final ValueToken CROP = new ValueToken() {
        @Override
        public long scale(float srcWidth, float srcHeight, float dstWidth, float dstHeight) {
            float factor = Math.max(dstWidth / srcWidth, dstHeight / srcHeight);
            return pack(factor, factor);
        }

        @Override
        public String toString() {
            return "Crop";
        }
    };

    private ContentScales() {
    }
}
