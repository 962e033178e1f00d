package unnamed;

/** One of the robot settings screen's switches: its Home Assistant entity, title and explanation. */
public final class SettingOption {
    public final String id;
    public final String title;
    public final String description;

    public SettingOption(String id, String title, String description) {
        this.id = id;
        this.title = title;
        this.description = description;
    }
}
