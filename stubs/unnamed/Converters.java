package unnamed;

/** Stands in for Float.VectorConverter: a float animates as itself. */
public final class Converters {
    public static final EasingCurve floatConverter = new EasingCurve() {
        @Override
        public float[] toVector(Object value) {
            return new float[]{((Number) value).floatValue()};
        }

        @Override
        public Object fromVector(float[] vector) {
            return vector[0];
        }
    };

    private Converters() {
    }
}
