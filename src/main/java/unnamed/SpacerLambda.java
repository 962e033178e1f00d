package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of UiComponents.spacer: reruns it with the arguments it was called with (the force
 * bit set in the changed flags).
 */
public final class SpacerLambda implements Function2 {
    public final long color;
    public final float size;
    public final int changed;

    public SpacerLambda(long color, float size, int changed) {
        this.color = color;
        this.size = size;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        UiComponents.spacer(color, size, composer, ComposeRuntime.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
