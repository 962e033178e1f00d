package unnamed;

import io.github.lanbevik.meowstache.MainActivity;

import kotlinx.coroutines.CoroutineScope;

/**
 * The clean delay picker's onSelect on the robot screen (kind 16): sets the robot's clean cycle
 * wait time to the picked minutes.
 */
public final class PetLambda3 implements Invokable {
    private final CoroutineScope scope;
    private final Preferences robot;
    public final byte kind;

    public PetLambda3(CoroutineScope scope, Preferences robot, MainActivity activity, byte kind) {
        this.scope = scope;
        this.robot = robot;
        this.kind = kind;
    }

    @Override
    public Object perform(Object minutes) {
        RobotScreenTasks.sendRobotCommand(scope, robot, "setClumpTime", "{\"clumpTime\": " + ((Number) minutes).intValue() + "}");
        return kotlin.Unit.INSTANCE;
    }
}
