/*
 * Holds the arguments of one robot section so the composition can rerun that section on its own.
 * invoke calls the composable chosen by kind with the same robot.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart blocks of the robot sections: kind 0 PetWeightAssignment, kind 1 DeviceSettingsSection.
 */
public final class DeviceSettingsLambda implements Function2 {
    private final Preferences robot;
    private final int changed;
    private final byte kind;

    public DeviceSettingsLambda(Preferences robot, int changed, byte kind) {
        this.robot = robot;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Setting the lowest bit of the saved flags makes the rerun draw the section instead of
        // skipping it.
        int flags = ComposeRuntime.updateChangedFlags(changed | 1);
        switch (kind) {
            case 0:
                ComposeUiHelpers.PetWeightAssignment(robot, (Composer) composer, flags);
                break;
            case 1:
                ComposeUiHelpers.DeviceSettingsSection(robot, (Composer) composer, flags);
                break;
            default:
                // Any other kind fails with an exception that names the kind.
                throw new IllegalStateException("kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
