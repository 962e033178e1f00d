package unnamed;

import kotlinx.serialization.json.JsonObject;

/**
 * A robot's sleep-schedule JSON (the cloud's weekday sleep-mode object, or one day of it); read
 * with MessageUtil's child, getBoolean and getInt.
 */
public final class ScheduleJson {
    public final JsonObject json;

    public ScheduleJson(JsonObject json) {
        this.json = json;
    }
}
