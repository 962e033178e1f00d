package unnamed;

import androidx.compose.runtime.MutableState;

/** "Install update on <robot>" (kind 0): picks the robot, which opens the install dialog for it. */
public final class SelectRobotAction implements ClickCallback {
    private final Robot robot;
    private final MutableState pending;

    public SelectRobotAction(Robot robot, MutableState pending, byte kind) {
        this.robot = robot;
        this.pending = pending;
    }

    @Override
    public Object execute() {
        pending.setValue(robot);
        return kotlin.Unit.INSTANCE;
    }
}
