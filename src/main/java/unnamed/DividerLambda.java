package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of UiComponents.divider: reruns it with the arguments it was called with (the force
 * bit set in the changed flags).
 */
public final class DividerLambda implements Function2 {
    public final int changed;
    public final int defaults;
    public final long tint;

    public DividerLambda(int changed, int defaults, long tint) {
        this.changed = changed;
        this.defaults = defaults;
        this.tint = tint;
    }

    @Override
    public Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        UiComponents.divider(ComposeRuntime.updateChangedFlags(changed | 1), defaults, tint, composer);
        return Unit.INSTANCE;
    }
}
