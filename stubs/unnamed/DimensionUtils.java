package unnamed;

/**
 * Stands in for the functions of androidx.compose.ui.unit.Dp that Java reaches as statics (a Dp
 * is a float there): comparison, equality and its text form.
 */
public final class DimensionUtils {
    private DimensionUtils() {
    }

    /** Dp.compareTo: the order of two dp values. */
    public static int compare(float first, float second) {
        return Float.compare(first, second);
    }

    /** Dp.equals: two dp values are the same number (NaN equals NaN, as Float.compare says). */
    public static boolean equalsFloat(float first, float second) {
        return Float.compare(first, second) == 0;
    }

    /** Dp.toString: "12.0.dp", or "Dp.Unspecified" for the NaN that marks no value. */
    public static String format(float value) {
        if (Float.isNaN(value)) {
            return "Dp.Unspecified";
        }
        return value + ".dp";
    }
}
