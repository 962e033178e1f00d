package unnamed;

/**
 * Stands in for animation-core's VectorConverter values (Int, IntSize, IntOffset, Float, Rect,
 * Size, Offset, Dp, DpOffset .VectorConverter). Packed values are longs as the stand-ins keep
 * them: IntSize and IntOffset two ints (high, low), Size, Offset and DpOffset two float bits.
 */
public final class VectorConverters {
    public static final EasingCurve intConverter = new EasingCurve() {
        @Override
        public float[] toVector(Object value) {
            return new float[]{((Number) value).intValue()};
        }

        @Override
        public Object fromVector(float[] vector) {
            return (int) vector[0];
        }
    };
    public static final EasingCurve intSizeConverter = packedInts();
    public static final EasingCurve intOffsetConverter = packedInts();
    public static final EasingCurve floatConverter = Converters.floatConverter;
    public static final EasingCurve rectConverter = new EasingCurve() {
        @Override
        public float[] toVector(Object value) {
            Bounds rect = (Bounds) value;
            return new float[]{rect.left, rect.top, rect.right, rect.bottom};
        }

        @Override
        public Object fromVector(float[] vector) {
            return new Bounds(vector[0], vector[1], vector[2], vector[3]);
        }
    };
    public static final EasingCurve sizeConverter = packedFloats();
    public static final EasingCurve offsetConverter = packedFloats();
    public static final EasingCurve dpConverter = Converters.floatConverter;
    public static final EasingCurve dpOffsetConverter = packedFloats();

    private VectorConverters() {
    }

    /** Two ints packed in a long (IntSize, IntOffset); a vector rounds back to whole numbers. */
    private static EasingCurve packedInts() {
        return new EasingCurve() {
            @Override
            public float[] toVector(Object value) {
                long packed = (Long) value;
                return new float[]{(int) (packed >> 32), (int) packed};
            }

            @Override
            public Object fromVector(float[] vector) {
                return ((long) Math.round(vector[0]) << 32) | (Math.round(vector[1]) & 0xFFFFFFFFL);
            }
        };
    }

    /** Two floats' bits packed in a long (Size, Offset, DpOffset). */
    private static EasingCurve packedFloats() {
        return new EasingCurve() {
            @Override
            public float[] toVector(Object value) {
                long packed = (Long) value;
                return new float[]{Float.intBitsToFloat((int) (packed >> 32)), Float.intBitsToFloat((int) packed)};
            }

            @Override
            public Object fromVector(float[] vector) {
                return ((long) Float.floatToRawIntBits(vector[0]) << 32) | (Float.floatToRawIntBits(vector[1]) & 0xFFFFFFFFL);
            }
        };
    }
}
