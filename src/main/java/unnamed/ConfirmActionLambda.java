package unnamed;

import io.github.lanbevik.meowstache.MainActivity;

import kotlinx.coroutines.CoroutineScope;

/**
 * The confirm callback of the robot controls' confirmation dialog (kind 4): sends the pending
 * action's command to the robot. The dialog closes through its own dismiss.
 */
public final class ConfirmActionLambda implements ClickCallback {
    private final Status status;
    private final CoroutineScope scope;
    private final Preferences robot;
    public final byte kind;

    public ConfirmActionLambda(Status status, CoroutineScope scope, Preferences robot, MainActivity activity, byte kind) {
        this.status = status;
        this.scope = scope;
        this.robot = robot;
        this.kind = kind;
    }

    @Override
    public Object execute() {
        RobotScreenTasks.sendRobotCommand(scope, robot, status.command, status.value);
        return null;
    }
}
