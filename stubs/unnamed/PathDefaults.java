package unnamed;

/** Stands in for VectorKt's DefaultFillType under the name some screens read (see VectorDefaults). */
public final class PathDefaults {
    public static final int FILL_TYPE = VectorDefaults.defaultFillType;
    public static final int fillType = VectorDefaults.defaultFillType;

    private PathDefaults() {
    }
}
