package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of UiComponents.iconSlot: reruns it with the arguments it was called with (the force
 * bit set in the changed flags).
 */
public final class IconSlotLambda implements Function2 {
    public final int iconIndex;
    public final int changed;

    public IconSlotLambda(int iconIndex, int changed) {
        this.iconIndex = iconIndex;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        UiComponents.iconSlot(iconIndex, composer, ComposeRuntime.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
