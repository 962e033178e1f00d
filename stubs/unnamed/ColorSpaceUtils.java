package unnamed;

/** Stands in for ColorModel's equality as Java reaches it (ColorModel.equals-impl0). */
public final class ColorSpaceUtils {
    private ColorSpaceUtils() {
    }

    /** Whether a space's model (ColorSpace.id) is the given model. */
    public static boolean isSpace(long model, long expected) {
        return model == expected;
    }
}
