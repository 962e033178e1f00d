package unnamed;

/**
 * Stands in for animation-core's VectorConverter values (Int, IntSize, IntOffset, Float, Rect,
 * Size, Offset, Dp, DpOffset .VectorConverter), one converter each (Float and Dp share one).
 */
public final class VectorConverters {
    public static final EasingCurve intConverter = new EasingCurve();
    public static final EasingCurve intSizeConverter = new EasingCurve();
    public static final EasingCurve intOffsetConverter = new EasingCurve();
    public static final EasingCurve floatConverter = Converters.floatConverter;
    public static final EasingCurve rectConverter = new EasingCurve();
    public static final EasingCurve sizeConverter = new EasingCurve();
    public static final EasingCurve offsetConverter = new EasingCurve();
    public static final EasingCurve dpConverter = Converters.floatConverter;
    public static final EasingCurve dpOffsetConverter = new EasingCurve();

    private VectorConverters() {
    }
}
