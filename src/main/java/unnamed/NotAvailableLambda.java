package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of UiComponents.notAvailableLabel: reruns it with the arguments it was called with (the force
 * bit set in the changed flags).
 */
public final class NotAvailableLambda implements Function2 {
    public final ModifierChain modifier;
    public final int changed;
    public final int defaults;

    public NotAvailableLambda(ModifierChain modifier, int changed, int defaults) {
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        UiComponents.notAvailableLabel(modifier, composer, ComposeRuntime.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
