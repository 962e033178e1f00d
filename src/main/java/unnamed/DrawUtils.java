package unnamed;

/** Canvas(modifier, onDraw), and a null-safe compareTo for sorted lookups. */
public final class DrawUtils {
    private DrawUtils() {
    }

    public static void canvas(ModifierChain modifier, DbOperation onDraw, Composer composer, int changed) {
        CloseableUtils.DrawCanvas(modifier, onDraw, composer, changed);
    }

    /** kotlin's compareValues: null sorts first. */
    public static int compareNullable(Comparable first, Comparable second) {
        if (first == second) {
            return 0;
        }
        if (first == null) {
            return -1;
        }
        if (second == null) {
            return 1;
        }
        return first.compareTo(second);
    }
}
