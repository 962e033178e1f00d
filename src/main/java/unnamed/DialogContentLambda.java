package unnamed;

import androidx.compose.runtime.MutableState;

import io.github.lanbevik.meowstache.MainActivity;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * The "Save" button of two robot dialogs. The rename dialog's renames the robot to the edited
 * name (not while it is blank) and closes the dialog. The weekly sleep schedule's writes the days
 * whose times or switch were changed from the robot's (original) and closes the dialog.
 */
public final class DialogContentLambda implements BinaryFunction {
    private final CoroutineScope scope;
    private final Preferences robot;
    private final MutableState open;
    private final MutableState edited;
    private final ClickCallback onDismiss;
    private final Map original;
    private final MainActivity activity;

    /** The rename dialog's button: renameOpen closes it, nameState holds the edited name. */
    public DialogContentLambda(CoroutineScope scope, Preferences robot, MainActivity activity, MutableState renameOpen, MutableState nameState) {
        this.scope = scope;
        this.robot = robot;
        this.open = renameOpen;
        this.edited = nameState;
        this.onDismiss = null;
        this.original = null;
        this.activity = activity;
    }

    /** The sleep schedule's button: timesState holds the edited day map, original the robot's. */
    public DialogContentLambda(ClickCallback onDismiss, MutableState timesState, Preferences robot, MainActivity activity, LinkedHashMap original) {
        this.scope = AppSettings.INSTANCE.getScope();
        this.robot = robot;
        this.open = null;
        this.edited = timesState;
        this.onDismiss = onDismiss;
        this.original = original;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        int changed = (Integer) second;
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (original == null) {
            String name = (String) edited.getValue();
            DismissButtonLambda.textButton("Save", () -> {
                RobotScreenTasks.renameRobot(scope, robot, name);
                open.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }, !name.trim().isEmpty(), composer);
        } else {
            DismissButtonLambda.textButton("Save", () -> {
                LinkedHashMap changedDays = new LinkedHashMap<>();
                for (Object entry : ((Map) edited.getValue()).entrySet()) {
                    Map.Entry day = (Map.Entry) entry;
                    if (!day.getValue().equals(original.get(day.getKey()))) {
                        changedDays.put(day.getKey(), day.getValue());
                    }
                }
                if (!changedDays.isEmpty()) {
                    RobotScreenTasks.saveSleepSchedule(scope, robot, changedDays, activity);
                }
                onDismiss.invoke();
                return Unit.INSTANCE;
            }, true, composer);
        }
        return Unit.INSTANCE;
    }
}
