/*
 * Builds the time picker's OK button as a composable lambda. Its click turns the picked hour and
 * minute into minutes after midnight, copies the schedule map and replaces the edited day's entry.
 * It then clears editing so the picker closes. The day's other time comes from the value captured
 * when the lambda was made.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;

/**
 * The "OK" button of the sleep schedule's time picker: the picked time (minutes after midnight)
 * becomes the day's sleep or wake time in the schedule being edited, and the picker closes.
 */
public final class WeeklyLambda implements BinaryFunction {
    private final WeeklyTime time;
    private final String day;
    private final boolean editingSleep;
    private final int wakeMinutes;
    private final int sleepMinutes;
    private final MutableState timesState;
    private final MutableState editing;

    public WeeklyLambda(WeeklyTime time, String day, boolean editingSleep, int wakeMinutes, int sleepMinutes, MutableState timesState,
            MutableState editing) {
        this.time = time;
        this.day = day;
        this.editingSleep = editingSleep;
        this.wakeMinutes = wakeMinutes;
        this.sleepMinutes = sleepMinutes;
        this.timesState = timesState;
        this.editing = editing;
    }

    @Override
    public Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        int changed = (Integer) second;
        // When shouldExecute refuses, the group is skipped and the button is not emitted again.
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        DismissButtonLambda.textButton("OK", () -> {
            // For example, 7:30 gives 7 * 60 + 30 = 450.
            int picked = time.getHour() * 60 + time.getMinute();
            // The day must already have an entry, since its enabled flag is read from it.
            Map times = new LinkedHashMap<>((Map) timesState.getValue());
            SleepTimes current = (SleepTimes) times.get(day);
            // SleepTimes takes sleep then wake. Editing sleep puts picked first and keeps
            // wakeMinutes; otherwise sleepMinutes stays and picked becomes the wake time.
            times.put(day, new SleepTimes(current.enabled, editingSleep ? picked : sleepMinutes, editingSleep ? wakeMinutes : picked));
            timesState.setValue(times);
            editing.setValue(null);
            return Unit.INSTANCE;
        }, true, composer);
        return Unit.INSTANCE;
    }
}
