package unnamed;

/** Stands in for material3's TimePickerDialog defaults: the space around the picker (dp). */
public final class TimePickerDefaults {
    public static final float spacing = 24.0f;

    private TimePickerDefaults() {
    }
}
