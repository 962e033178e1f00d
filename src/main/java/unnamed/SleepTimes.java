package unnamed;

import java.util.Objects;

/**
 * One day of the weekly sleep schedule as the editor holds it: whether sleep mode runs that day,
 * and the minutes after midnight at which the robot goes to sleep and wakes up. It is a Triple of
 * the three (ValueTriple) as the schedule rows read it.
 */
public final class SleepTimes extends ValueTriple {
    public final Boolean enabled;
    public final Integer sleepMinutes;
    public final Integer wakeMinutes;

    public SleepTimes(Boolean enabled, Integer sleepMinutes, Integer wakeMinutes) {
        super(enabled, sleepMinutes, wakeMinutes);
        this.enabled = enabled;
        this.sleepMinutes = sleepMinutes;
        this.wakeMinutes = wakeMinutes;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SleepTimes)) {
            return false;
        }
        SleepTimes times = (SleepTimes) other;
        return Objects.equals(enabled, times.enabled) && Objects.equals(sleepMinutes, times.sleepMinutes)
                && Objects.equals(wakeMinutes, times.wakeMinutes);
    }

    @Override
    public int hashCode() {
        return Objects.hash(enabled, sleepMinutes, wakeMinutes);
    }

    @Override
    public String toString() {
        return "(" + enabled + ", " + sleepMinutes + ", " + wakeMinutes + ")";
    }
}
