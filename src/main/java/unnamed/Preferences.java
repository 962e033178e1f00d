package unnamed;

import kotlinx.serialization.json.JsonObject;

/**
 * A robot as the robot screens read it (Robot is the one kind): its JSON under the names the
 * screens use (json, state, details), its id (the serial, which also keys its activity, notes and
 * update checks), and its settings under the screens' names.
 */
public abstract class Preferences implements Device {
    public final JsonObject json;
    public final JsonObject state;
    public final JsonObject details;
    /** The same JSON, as the robot's history reads its stored values from it. */
    public final JsonObject store;

    protected Preferences(JsonObject raw) {
        this.json = raw;
        this.state = raw;
        this.details = raw;
        this.store = raw;
    }

    @Override
    public abstract String getName();

    @Override
    public abstract String getSerial();

    public abstract String getHopperStatus();

    public abstract int getCleanCycleWaitTime();

    /** The name the robot's history header shows. */
    public final String displayName() {
        return getName();
    }

    public final String getId() {
        return getSerial();
    }

    public final String hopperStatus() {
        return getHopperStatus();
    }

    /** Minutes the robot waits after a visit before cleaning. */
    public final int getCleanDelay() {
        return getCleanCycleWaitTime();
    }
}
