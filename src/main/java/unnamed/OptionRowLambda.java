/*
 * Keeps every argument of one optionRow call. When the runtime restarts that scope, it calls
 * optionRow again with those values and the composer it is given; the second argument is not read.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of UiComponents.optionRow: reruns it with the arguments it was called with (the force
 * bit set in the changed flags).
 */
public final class OptionRowLambda implements Function2 {
    public final String label;
    public final ClickCallback onClick;
    public final ModifierChain modifier;
    public final boolean selected;
    public final boolean enabled;
    public final ContentSlot leading;
    public final int changed;
    public final int defaults;

    public OptionRowLambda(String label, ClickCallback onClick, ModifierChain modifier, boolean selected, boolean enabled, ContentSlot leading, int changed, int defaults) {
        this.label = label;
        this.onClick = onClick;
        this.modifier = modifier;
        this.selected = selected;
        this.enabled = enabled;
        this.leading = leading;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        // Setting bit 1 in changed before updateChangedFlags makes the rerun recompose instead of
        // skipping. defaults passes through unchanged, so the same parameters take their default
        // values again.
        UiComponents.optionRow(label, onClick, modifier, selected, enabled, leading, composer, ComposeRuntime.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
