package unnamed;

/** Color(argb) with the ARGB given as a long (see ChartColor.fromArgb). */
public final class ColorFactory {
    private ColorFactory() {
    }

    public static long fromArgb(long argb) {
        return ChartColor.fromArgb((int) argb);
    }
}
