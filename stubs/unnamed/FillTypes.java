package unnamed;

/** The default path fill type of vector icons (see VectorDefaults) under the holder name the inbox reads. */
public final class FillTypes {
    public static final int defaultType = VectorDefaults.DEFAULT_FILL_TYPE;

    private FillTypes() {
    }
}
