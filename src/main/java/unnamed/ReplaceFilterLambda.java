package unnamed;

import io.github.lanbevik.meowstache.MainActivity;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.coroutines.CoroutineScope;

/**
 * Confirm callbacks of two robot dialogs. "Replace Filter": records today as the robot's filter
 * replacement date on this phone and, when the robot has a replace-filter button, starts the
 * robot's own replacement mode too. "LitterHopper": turns the hopper on when it is disabled, off
 * when it is not.
 */
public final class ReplaceFilterLambda implements ClickCallback {
    private final boolean filter;
    private final boolean flag;
    private final Preferences robot;
    private final CoroutineScope scope;

    /** The filter dialog's: hasReplaceButton says whether the robot's button is pressed too. */
    public ReplaceFilterLambda(boolean hasReplaceButton, Preferences robot, CoroutineScope scope, MainActivity activity) {
        this.filter = true;
        this.flag = hasReplaceButton;
        this.robot = robot;
        this.scope = scope;
    }

    /** The hopper dialog's: disabled is the hopper's state now. */
    public ReplaceFilterLambda(CoroutineScope scope, Preferences robot, boolean disabled, MainActivity activity) {
        this.filter = false;
        this.flag = disabled;
        this.robot = robot;
        this.scope = scope;
    }

    @Override
    public Object execute() {
        if (!filter) {
            RobotScreenTasks.setHopperEnabled(scope, robot, flag);
            return null;
        }
        String id = robot.getId();
        long now = System.currentTimeMillis();
        AppSettings.INSTANCE.updateLocal(state -> {
            Map timestamps = new LinkedHashMap<>(state.timestamps);
            timestamps.put(id, now);
            return state.copy(state.settings, state.region, state.notes, timestamps, state.scoopCorrections, state.assignments);
        });
        if (flag) {
            RobotScreenTasks.sendRobotCommand(scope, robot, "replaceFilter", null);
        }
        return null;
    }
}
