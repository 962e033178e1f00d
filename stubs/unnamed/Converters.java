package unnamed;

/** Stands in for Float.VectorConverter: a float animates as itself. */
public final class Converters {
    public static final EasingCurve floatConverter = new EasingCurve();

    private Converters() {
    }
}
