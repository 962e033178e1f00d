package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

/**
 * Stands in for material3's TimePickerState (TimePickerState(initialHour, initialMinute,
 * is24Hour)): the hour (0..23) and minute that a time picker shows and edits, as snapshot state.
 */
public final class WeeklyTime {
    /**
     * Only the hour and minute are kept here, while material3's TimePickerState also holds which
     * field is selected and an afternoon flag.
     */
    private final MutableIntState hour;
    private final MutableIntState minute;
    public final boolean is24Hour;

    public WeeklyTime(int hour, int minute, boolean is24Hour) {
        if (hour < 0 || hour > 23) {
            throw new IllegalArgumentException("initialHour should in [0..23] range");
        }
        if (minute < 0 || minute > 59) {
            throw new IllegalArgumentException("initialMinute should be in [0..59] range");
        }
        this.hour = SnapshotIntStateKt.mutableIntStateOf(hour);
        this.minute = SnapshotIntStateKt.mutableIntStateOf(minute);
        this.is24Hour = is24Hour;
    }

    public int getHour() {
        return hour.getIntValue();
    }

    public void setHour(int value) {
        hour.setIntValue(value);
    }

    public int getMinute() {
        return minute.getIntValue();
    }

    public void setMinute(int value) {
        minute.setIntValue(value);
    }
}
