package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of UiComponents.textOptionList: reruns it with the arguments it was called with (the force
 * bit set in the changed flags).
 */
public final class ChipsLambda implements Function2 {
    public final List list;
    public final int selected;
    public final DbOperation onSelect;
    public final ModifierChain modifier;
    public final int changed;

    public ChipsLambda(List list, int selected, DbOperation onSelect, ModifierChain modifier, int changed) {
        this.list = list;
        this.selected = selected;
        this.onSelect = onSelect;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        UiComponents.textOptionList(list, selected, onSelect, modifier, composer, ComposeRuntime.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
