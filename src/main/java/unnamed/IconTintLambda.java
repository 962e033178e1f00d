package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of UiComponents.iconWithTint: reruns it with the arguments it was called with (the force
 * bit set in the changed flags).
 */
public final class IconTintLambda implements Function2 {
    public final IconVector icon;
    public final long background;
    public final long tint;
    public final float size;
    public final int changed;

    public IconTintLambda(IconVector icon, long background, long tint, float size, int changed) {
        this.icon = icon;
        this.background = background;
        this.tint = tint;
        this.size = size;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        UiComponents.iconWithTint(icon, background, tint, size, composer, ComposeRuntime.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
