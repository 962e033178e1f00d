package unnamed;

import kotlin.jvm.functions.Function2;

/** Stands in for top-level functions of the Compose runtime that have no better home. */
public final class ComposeRuntime {
    private static final int CHANGED_LOW_BITS = 0x12492492;
    private static final int CHANGED_HIGH_BITS = CHANGED_LOW_BITS << 1;
    private static final int CHANGED_OTHER_BITS = ~(CHANGED_LOW_BITS | CHANGED_HIGH_BITS);

    private ComposeRuntime() {
    }

    /**
     * The changed flags that a restart lambda passes on (updateChangedFlags): an argument that was
     * "different" is now "same" (the lambda passes the values it captured), while "same", "static"
     * and "uncertain" stay as they are, and so do the force bit and the stability bits.
     */
    public static int updateChangedFlags(int flags) {
        int low = flags & CHANGED_LOW_BITS;
        int high = flags & CHANGED_HIGH_BITS;
        return (flags & CHANGED_OTHER_BITS) | (high >> 1) | low | ((low << 1) & high);
    }

    /** CompositionLocalProvider: runs content with the given composition local values in force. */
    public static void provideLocal(ProvidedValue value, Function2 content, Composer composer, int changed) {
        composer.startProviders(new ProvidedValue[] {value});
        content.invoke(composer, (changed >> 3) & 14);
        composer.endProviders();
    }
}
