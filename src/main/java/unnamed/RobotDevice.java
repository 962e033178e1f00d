package unnamed;

import kotlinx.serialization.json.JsonObject;

/**
 * A robot as the robot screen's control tiles read it (Robot is the one kind): its JSON as
 * attributes, whether it is powered on, and whether any day's sleep schedule is on.
 */
public abstract class RobotDevice extends Preferences {
    public final JsonObject attributes;

    protected RobotDevice(JsonObject raw) {
        super(raw);
        this.attributes = raw;
    }

    public abstract boolean isPowerOn();

    public abstract boolean getWeekdaySleepModeEnabled();

    public final boolean isSleepEnabled() {
        return getWeekdaySleepModeEnabled();
    }
}
