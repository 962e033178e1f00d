/*
 * Holds the arguments of one paddedBox call, including the colour as a long, so that a
 * recomposition can replay that call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of UiComponents.paddedBox: reruns it with the arguments it was called with (the force
 * bit set in the changed flags).
 */
public final class ChipSpecLambda implements Function2 {
    public final ModifierChain modifier;
    public final long color;
    public final float padding;
    public final ClickCallback onClick;
    public final ContentSlot content;
    public final int changed;
    public final int defaults;

    public ChipSpecLambda(ModifierChain modifier, long color, float padding, ClickCallback onClick, ContentSlot content, int changed, int defaults) {
        this.modifier = modifier;
        this.color = color;
        this.padding = padding;
        this.onClick = onClick;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Only the composer argument is read. The changed and defaults values captured at the original
     * call are replayed, with bit 0 of changed set (2 becomes 3) through
     * ComposeRuntime.updateChangedFlags.
     */
    @Override
    public Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        UiComponents.paddedBox(modifier, color, padding, onClick, content, composer, ComposeRuntime.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
