/*
 * Keeps the arguments of one horizontalDivider call so the composition can run it again: invoke
 * treats its first argument as the Composer, ignores the second, and repeats the call with the
 * stored values.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Runs CollectionUtils.horizontalDivider again with the arguments it resolved. */
public final class DividerRestart implements Function2 {
    public final ModifierChain modifier;
    public final float thickness;
    public final long color;
    public final int changedFlags;
    public final int defaultFlags;

    public DividerRestart(ModifierChain modifier, float thickness, long color, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.thickness = thickness;
        this.color = color;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object first, Object second) {
        // ORing in 1 marks the repeated call as forced, so it runs again instead of being skipped.
        CollectionUtils.horizontalDivider(modifier, thickness, color, (Composer) first, ComposeRuntime.updateChangedFlags(changedFlags | 1),
                defaultFlags);
        return Unit.INSTANCE;
    }
}
