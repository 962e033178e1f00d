package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of UiComponents.progressRing: reruns it with the arguments it was called with (the force
 * bit set in the changed flags).
 */
public final class RingRestartLambda implements Function2 {
    public final float progress;
    public final long color;
    public final boolean highlighted;
    public final int changed;
    public final int defaults;

    public RingRestartLambda(float progress, long color, boolean highlighted, int changed, int defaults) {
        this.progress = progress;
        this.color = color;
        this.highlighted = highlighted;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        UiComponents.progressRing(progress, color, highlighted, composer, ComposeRuntime.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
