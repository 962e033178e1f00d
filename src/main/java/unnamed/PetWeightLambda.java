package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import io.github.lanbevik.meowstache.MainActivity;

import java.util.List;
import java.util.Map;

/**
 * The body of the robot's History tab under the name ComposeUiHelpers.PetWeightAssignment gives
 * it: SettingsScreen, with the shown-row count as its Selection and the app state as the
 * DeviceStatus it is.
 */
public final class PetWeightLambda implements BinaryFunction {
    private final SettingsScreen screen;

    public PetWeightLambda(List cycleTimes, Preferences robot, MainActivity activity, List robotEvents, Map weightsByCycle, AppState appState,
            List describedEvents, MutableIntState visibleCount, MutableState weightHistory, MutableState selectedEvent) {
        this.screen = new SettingsScreen(cycleTimes, robot, activity, robotEvents, weightsByCycle, (DeviceStatus) appState, describedEvents,
                Selection.of(visibleCount), weightHistory, selectedEvent);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return screen.invoke(composer, changed);
    }
}
