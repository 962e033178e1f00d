package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of a UiComponents composable whose only argument is its changed flags: kind 1
 * reruns provideThemeColors, kinds 2 and 3 (its early-exit and normal paths) stringResourceText.
 */
public final class IntRestartLambda implements Function2 {
    public final int changed;
    public final byte kind;

    public IntRestartLambda(int changed, byte kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        int flags = ComposeRuntime.updateChangedFlags(changed | 1);
        if (kind == 1) {
            UiComponents.provideThemeColors(flags, composer);
        } else {
            UiComponents.stringResourceText(flags, composer);
        }
        return Unit.INSTANCE;
    }
}
