package unnamed;

/** The step of the filter tile's day count: one calendar day (DateTimeUnit.DAY). */
public final class DateUnitConstants {
    public static final int dayUnit = 1;

    private DateUnitConstants() {
    }
}
