package unnamed;

/** Stands in for VectorKt's defaults: DefaultFillType (PathFillType.NonZero, 0). */
public final class VectorDefaults {
    public static final int defaultFillType = 0;
    public static final int DEFAULT_FILL_TYPE = defaultFillType;

    private VectorDefaults() {
    }
}
