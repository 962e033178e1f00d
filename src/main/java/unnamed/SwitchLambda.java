/*
 * Keeps the arguments of one ComposeUiHelpers.SwitchWithHandler call. When invoked with a
 * composer, it calls SwitchWithHandler again with those arguments. The second invoke argument is
 * ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of ComposeUiHelpers.SwitchWithHandler: reruns it with the same arguments.
 */
public final class SwitchLambda implements Function2 {
    private final boolean checked;
    private final Invokable onCheckedChange;
    private final ModifierChain modifier;
    private final boolean enabled;
    private final PaintStyle colors;
    private final int changed;

    public SwitchLambda(boolean checked, Invokable onCheckedChange, ModifierChain modifier, boolean enabled, PaintStyle colors, int changed) {
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = colors;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // As in the text field's restart, bit 0 is set on the saved flags before
        // updateChangedFlags. Composables here pass that bit to shouldExecute.
        int flags = ComposeRuntime.updateChangedFlags(changed | 1);
        ComposeUiHelpers.SwitchWithHandler(checked, onCheckedChange, modifier, enabled, colors, (Composer) composer, flags);
        return Unit.INSTANCE;
    }
}
