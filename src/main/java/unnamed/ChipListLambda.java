/*
 * Captures every argument of one chipList call so that the composer can rerun that call with the
 * same values when it restarts the group.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of UiComponents.chipList: reruns it with the arguments it was called with (the force
 * bit set in the changed flags).
 */
public final class ChipListLambda implements Function2 {
    public final List list;
    public final int selected;
    public final DbOperation onSelect;
    public final ModifierChain modifier;
    public final boolean stretch;
    public final boolean outlined;
    /**
     * These are the caller's changed flags. invoke ORs in bit 0 before passing them through
     * ComposeRuntime.updateChangedFlags, so 6 becomes 7.
     */
    public final int changed;
    public final int defaults;

    public ChipListLambda(List list, int selected, DbOperation onSelect, ModifierChain modifier, boolean stretch, boolean outlined, int changed, int defaults) {
        this.list = list;
        this.selected = selected;
        this.onSelect = onSelect;
        this.modifier = modifier;
        this.stretch = stretch;
        this.outlined = outlined;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object first, Object second) {
        // The second argument, the restart's own flags, is unused. The flags come from the
        // captured fields, and defaults is passed on unchanged.
        Composer composer = (Composer) first;
        UiComponents.chipList(list, selected, onSelect, modifier, stretch, outlined, composer, ComposeRuntime.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
