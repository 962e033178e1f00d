package unnamed;

/** Stands in for the small input functions of Compose that Java reaches as statics. */
public final class MathUtil {
    private MathUtil() {
    }

    /** An indirect touch that just went down and that no node used (changedToDown). */
    public static boolean isEligible(Entry entry) {
        return !entry.active && entry.ready && !entry.finished;
    }
}
