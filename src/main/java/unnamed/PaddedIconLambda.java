package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of UiComponents.paddedIcon: reruns it with the arguments it was called with (the force
 * bit set in the changed flags).
 */
public final class PaddedIconLambda implements Function2 {
    public final float size;
    public final ModifierChain modifier;
    public final int changed;
    public final int defaults;

    public PaddedIconLambda(float size, ModifierChain modifier, int changed, int defaults) {
        this.size = size;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        UiComponents.paddedIcon(size, modifier, composer, ComposeRuntime.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
