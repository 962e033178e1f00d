/*
 * Captures every argument of one confirmDialogButtons call. The composition can later redraw just
 * those buttons by calling invoke with a composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of UiComponents.confirmDialogButtons: reruns it with the arguments it was called with (the force
 * bit set in the changed flags).
 */
public final class DialogLambda implements Function2 {
    public final String title;
    public final String message;
    public final String confirmText;
    public final ClickCallback onConfirm;
    public final ClickCallback onDismiss;
    public final String dismissText;
    public final int changed;
    /**
     * This is passed back unchanged on every rerun, unlike changed, which is updated before use.
     */
    public final int defaults;

    public DialogLambda(String title, String message, String confirmText, ClickCallback onConfirm, ClickCallback onDismiss, String dismissText, int changed, int defaults) {
        this.title = title;
        this.message = message;
        this.confirmText = confirmText;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.dismissText = dismissText;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        // The captured callbacks are reused, so a rerun wires the same onConfirm and onDismiss
        // that the first call received.
        UiComponents.confirmDialogButtons(title, message, confirmText, onConfirm, onDismiss, dismissText, composer, ComposeRuntime.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
