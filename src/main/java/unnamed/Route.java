package unnamed;

import java.util.Locale;

/**
 * The label of an alert setting's choice, picked by kind: 4 a number of days without a visit
 * ("1 day", "1.5 days"), 5 a number of visits in 24 hours ("8 visits"), 6 the recap hour ("8am");
 * any other kind shows the value as it is.
 */
public final class Route implements ValueHandler {
    public final byte kind;

    public Route(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object perform(Object value) {
        switch (kind) {
            case 4: {
                double days = ((Number) value).doubleValue();
                String number = days == Math.rint(days) ? String.valueOf((long) days) : String.format(Locale.ROOT, "%s", days);
                return days == 1.0 ? "1 day" : number + " days";
            }
            case 5: {
                int visits = ((Number) value).intValue();
                return visits == 1 ? "1 visit" : visits + " visits";
            }
            case 6:
                return RobotInsights.hourLabel(((Number) value).intValue());
            default:
                return String.valueOf(value);
        }
    }
}
