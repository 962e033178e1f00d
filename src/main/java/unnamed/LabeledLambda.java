/*
 * Holds the title, message, dismiss callback and change flags of one labeledAction call, so
 * Compose can recompose just that call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of UiComponents.labeledAction (kind 0): reruns it with the captured arguments. */
public final class LabeledLambda implements Function2 {
    public final String title;
    public final String message;
    public final ClickCallback onDismiss;
    public final int changed;
    public final byte kind;

    public LabeledLambda(String title, String message, ClickCallback onDismiss, int changed, byte kind) {
        this.title = title;
        this.message = message;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second) {
        // changed | 1 sets bit 0 before the flags go through updateChangedFlags, so the rerun
        // recomposes instead of skipping.
        UiComponents.labeledAction(title, message, onDismiss, (Composer) first, ComposeRuntime.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
