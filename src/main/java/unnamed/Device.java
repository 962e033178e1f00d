package unnamed;

/** A robot as the home and add-pet screens read it: its id (the serial) and its name. Every Preferences (Robot) is one. */
public interface Device {
    String getSerial();

    String getName();

    default String id() {
        return getSerial();
    }

    default String name() {
        return getName();
    }
}
