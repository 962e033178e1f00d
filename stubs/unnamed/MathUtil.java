package unnamed;

/** Stands in for the small input functions of Compose that Java reaches as statics. */
public final class MathUtil {
    private MathUtil() {
    }

    /** An indirect touch that just went down and that no node used (changedToDown). */
    public static boolean isEligible(Entry entry) {
        return !entry.active && entry.ready && !entry.finished;
    }

    /** The value kept within [min, max] (kotlin's coerceIn). */
    public static int coerceIn(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    /** The value kept within [min, max] (kotlin's coerceIn). */
    public static float coerceIn(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    /** The failed Result of the exception, as resumeWith takes it (kotlin's createFailure). */
    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
