package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of UiComponents.labeledRow: reruns it with the arguments it was called with (the force
 * bit set in the changed flags).
 */
public final class LabeledRowLambda implements Function2 {
    public final String title;
    public final ModifierChain modifier;
    public final ChartColor dotColor;
    public final ContentSlot trailing;
    public final int changed;
    public final int defaults;

    public LabeledRowLambda(String title, ModifierChain modifier, ChartColor dotColor, ContentSlot trailing, int changed, int defaults) {
        this.title = title;
        this.modifier = modifier;
        this.dotColor = dotColor;
        this.trailing = trailing;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        UiComponents.labeledRow(title, modifier, dotColor, trailing, composer, ComposeRuntime.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
