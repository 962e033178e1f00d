package unnamed;

/** Stands in for androidx.compose.foundation's scroll functions and media3's Util time and search helpers. */
public final class Util {
    private static final int SCROLL_STATE_KEY = -1464256199;

    private Util() {
    }

    /** rememberScrollState(): a scroll state kept in the composition, starting at 0. */
    public static ScrollState rememberScrollState(Composer composer) {
        composer.startReplaceGroup(SCROLL_STATE_KEY);
        Object remembered = composer.rememberedValue();
        if (remembered == Sentinels.EMPTY_MARKER) {
            remembered = new ScrollState(0);
            composer.updateRememberedValue(remembered);
        }
        composer.end(false);
        return (ScrollState) remembered;
    }

    /** verticalScroll(state): the part scrolls its content up and down. */
    public static ModifierChain verticalScroll(ModifierChain modifier, ScrollState state) {
        return modifier.then(new ScrollModifier(state, true));
    }

    /** media3's C.TIME_UNSET: no time known. */
    public static final long TIME_UNSET = -9223372036854775807L;

    /** Milliseconds to microseconds (media3 Util.msToUs); TIME_UNSET and the end of time stay as they are. */
    public static long toMicros(long timeMs) {
        return timeMs == TIME_UNSET || timeMs == Long.MIN_VALUE ? timeMs : timeMs * 1000;
    }

    /** Microseconds to milliseconds (media3 Util.usToMs); TIME_UNSET and the end of time stay as they are. */
    public static long usToMs(long timeUs) {
        return timeUs == TIME_UNSET || timeUs == Long.MIN_VALUE ? timeUs : timeUs / 1000;
    }

    /** value kept within min..max. */
    public static long constrainValue(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }

    /**
     * The index of the last element of the sorted array that is at most value (the first of equal
     * ones when inclusive, else the one before them); -1 when none is, or 0 then when stayInBounds.
     */
    public static int binarySearchFloor(long[] array, long value, boolean stayInBounds) {
        return binarySearchFloor(array, value, true, stayInBounds);
    }

    public static int binarySearchFloor(long[] array, long value, boolean inclusive, boolean stayInBounds) {
        int index = java.util.Arrays.binarySearch(array, value);
        if (index < 0) {
            index = -(index + 2);
        } else {
            while (--index >= 0 && array[index] == value) {
            }
            if (inclusive) {
                index++;
            }
        }
        return stayInBounds ? Math.max(0, index) : index;
    }
}
