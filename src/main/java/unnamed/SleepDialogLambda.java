/*
 * Reruns one of two sleep composables with the robot and dismiss callback captured when the block
 * was made, so the Compose runtime can restart that call on recomposition.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart blocks of the sleep dialogs: kind 0 WeeklySleepSchedule, kind 1 SleepModeSwitch.
 */
public final class SleepDialogLambda implements Function2 {
    private final Preferences robot;
    private final ClickCallback onDismiss;
    private final int changed;
    private final byte kind;

    public SleepDialogLambda(Preferences robot, ClickCallback onDismiss, int changed, byte kind) {
        this.robot = robot;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // OR-ing 1 sets the force bit in the stored flags. updateChangedFlags then adjusts them
        // before they are handed to the restarted call.
        int flags = ComposeRuntime.updateChangedFlags(changed | 1);
        switch (kind) {
            case 0:
                ComposeUiHelpers.WeeklySleepSchedule(robot, onDismiss, (Composer) composer, flags);
                break;
            case 1:
                ComposeUiHelpers.SleepModeSwitch(robot, onDismiss, (Composer) composer, flags);
                break;
            default:
                // Any kind other than 0 or 1 throws, so a wrong kind fails loudly instead of
                // drawing nothing.
                throw new IllegalStateException("kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
