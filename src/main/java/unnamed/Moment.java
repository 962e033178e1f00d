package unnamed;

import java.util.Locale;

import kotlinx.datetime.DatePeriod;
import kotlinx.datetime.LocalDate;
import kotlinx.datetime.LocalDateKt;

/** Time and number text helpers of the charts and settings. */
public final class Moment {
    private Moment() {
    }

    /** String.format in the phone's locale. */
    public static String format(String format, Object... args) {
        return String.format(Locale.getDefault(), format, args);
    }

    /** The calendar date days before date. */
    public static LocalDate minusDays(LocalDate date, int days) {
        return LocalDateKt.minus(date, new DatePeriod(0, 0, days));
    }

    /** Composes source again with the given flags. */
    public static void render(PreviewSource source, Composer composer, int changed) {
        source.render(changed, composer);
    }

    /** The observe view of an action loop: composes the loop's content (ActionLambda ids other than 0). */
    public static void observe(ActionLoop loop, SectionContent item, Composer composer, int changed) {
        loop.render(changed, composer);
    }
}
