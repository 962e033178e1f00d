package unnamed;

import kotlin.jvm.functions.Function1;

/** Stands in for material3's Switch under the name some screens call it by (see SwitchComposable). */
public final class Switches {
    private Switches() {
    }

    public static void toggle(boolean checked, Function1 onCheckedChange, ModifierChain modifier, boolean enabled, SwitchColors colors,
            Composer composer, int changed, int defaults) {
        SwitchComposable.Switch(checked, onCheckedChange, modifier, enabled, colors, composer, changed, defaults);
    }
}
