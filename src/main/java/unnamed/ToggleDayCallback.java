package unnamed;

import androidx.compose.runtime.MutableState;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A day's switch in the sleep schedule: the day's entry becomes (switched on or off, its sleep
 * minute, its wake minute) in a new map, so that the schedule state changes.
 */
public final class ToggleDayCallback implements Invokable {
    private final String day;
    private final int sleepMinutes;
    private final int wakeMinutes;
    private final MutableState schedule;

    public ToggleDayCallback(String day, int sleepMinutes, int wakeMinutes, MutableState schedule) {
        this.day = day;
        this.sleepMinutes = sleepMinutes;
        this.wakeMinutes = wakeMinutes;
        this.schedule = schedule;
    }

    @Override
    public Object perform(Object enabled) {
        LinkedHashMap days = new LinkedHashMap((Map) schedule.getValue());
        days.put(day, new SleepTimes((Boolean) enabled, sleepMinutes, wakeMinutes));
        schedule.setValue(days);
        return kotlin.Unit.INSTANCE;
    }
}
