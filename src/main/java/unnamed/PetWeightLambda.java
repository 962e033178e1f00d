package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import io.github.lanbevik.meowstache.MainActivity;

import java.util.List;
import java.util.Map;

import kotlin.Unit;

/**
 * The body of the robot's History tab: its described events, newest first, as many as visibleCount
 * allows, then "See More" (five more) while there are more. A weight reading shows the pet it
 * counts for (this phone's assignment, else the pet whose weighing is nearest in time; none when
 * unassigned) and the weight matched to the visit; tapping it opens the reading's dialog.
 */
public final class PetWeightLambda implements BinaryFunction {
    private final List describedEvents;
    private final Map weightsByCycle;
    private final AppState appState;
    private final MutableIntState visibleCount;
    private final MutableState selectedEvent;

    public PetWeightLambda(List cycleTimes, Preferences robot, MainActivity activity, List robotEvents, Map weightsByCycle, AppState appState,
            List describedEvents, MutableIntState visibleCount, MutableState weightHistory, MutableState selectedEvent) {
        this.describedEvents = describedEvents;
        this.weightsByCycle = weightsByCycle;
        this.appState = appState;
        this.visibleCount = visibleCount;
        this.selectedEvent = selectedEvent;
    }

    @Override
    public Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        int changed = (Integer) second;
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (describedEvents.isEmpty()) {
            TextRenderer.text("No activity yet.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3fffe);
            return Unit.INSTANCE;
        }
        Map assignments = ((SettingsState) ComposeFunctions.collectAsState(AppSettings.settings, composer).getValue()).assignments;
        int shown = Math.min(visibleCount.getIntValue(), describedEvents.size());
        for (int i = 0; i < shown; i++) {
            Act event = (Act) describedEvents.get(describedEvents.size() - 1 - i);
            composer.startMovableGroup(-1203345701, event.timestamp);
            boolean weight = "catWeight".equals(event.type);
            Pet pet = weight ? petFor(event, assignments) : null;
            Double visitWeight = weight ? (Double) weightsByCycle.get(event.timestamp) : null;
            ClickCallback onOpen = () -> {
                selectedEvent.setValue(event);
                return null;
            };
            ComposeUiHelpers.PetActivityItem(event, pet, visitWeight, onOpen, onOpen, composer, 0);
            composer.end(false);
        }
        if (shown < describedEvents.size()) {
            DismissButtonLambda.textButton("See More", () -> {
                visibleCount.setIntValue(visibleCount.getIntValue() + 5);
                return Unit.INSTANCE;
            }, true, composer);
        }
        return Unit.INSTANCE;
    }

    private Pet petFor(Act event, Map assignments) {
        Object petId = assignments.get(event.timestamp);
        if (petId == null) {
            return AppSettings.INSTANCE.findPetForActivity(event);
        }
        for (Object item : appState.pets) {
            if (((Pet) item).getPetId().equals(petId)) {
                return (Pet) item;
            }
        }
        return null;
    }
}
