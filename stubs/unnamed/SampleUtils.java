package unnamed;

/** Stands in for Compose's isChangedToDown(event, requireUnconsumed) as Java reaches it. */
public final class SampleUtils {
    private SampleUtils() {
    }

    /** Whether the event's first pointer just went down (and, if asked, no node used that). */
    public static boolean shouldStart(PointerEvent event, boolean requireUnconsumed) {
        if (event.changes.isEmpty()) {
            return false;
        }
        PointerChange change = event.changes.get(0);
        boolean down = !change.previousPressed && change.pressed;
        return down && (!requireUnconsumed || !change.isConsumed());
    }
}
