/*
 * Lets Compose call CollectionUtils.appHeader again when its scope restarts, with the same logo
 * size and default flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Runs CollectionUtils.appHeader again with the logo size and flags it was called with. */
public final class HeaderRestart implements Function2 {
    public final int logoSize;
    public final int changedFlags;
    public final int defaultFlags;

    public HeaderRestart(int logoSize, int changedFlags, int defaultFlags) {
        this.logoSize = logoSize;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object first, Object second) {
        // Only the changed flags get the lowest bit set; defaultFlags is passed on as stored, and
        // the second argument is ignored.
        CollectionUtils.appHeader(logoSize, (Composer) first, ComposeRuntime.updateChangedFlags(changedFlags | 1), defaultFlags);
        return Unit.INSTANCE;
    }
}
