package unnamed;

/** Stands in for Color(argb: Long) under the name the day strip calls it by (see UiDefaults.colorOf). */
public final class ColorValues {
    private ColorValues() {
    }

    public static long fromArgb(long argb) {
        return UiDefaults.colorOf(argb);
    }
}
