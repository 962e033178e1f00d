package unnamed;

/** Stands in for ColorKt.Color(long) under the name some screens call it by. */
public final class ColorUtils {
    private ColorUtils() {
    }

    /** Color(argb): the colour of an ARGB value held in a long. */
    public static long color(long argb) {
        return ChartColor.fromArgb((int) argb);
    }

    public static long colorOf(long argb) {
        return color(argb);
    }
}
