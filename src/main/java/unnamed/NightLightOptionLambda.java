/*
 * Keeps the arguments that NightLightOption was called with, so that Compose can call it again
 * later with a fresh composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of ComposeUiHelpers.NightLightOption: reruns it with the same arguments.
 */
public final class NightLightOptionLambda implements Function2 {
    private final int value;
    private final ClickCallback onDismiss;
    private final Invokable onSelect;
    private final int changed;

    public NightLightOptionLambda(int value, ClickCallback onDismiss, Invokable onSelect, int changed) {
        this.value = value;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Bit 1 is set so the rerun composes instead of skipping. updateChangedFlags adjusts the
        // stored flags for a new call.
        int flags = ComposeRuntime.updateChangedFlags(changed | 1);
        ComposeUiHelpers.NightLightOption(value, onDismiss, onSelect, (Composer) composer, flags);
        return Unit.INSTANCE;
    }
}
