package unnamed;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.datetime.LocalDate;
import kotlinx.datetime.TimeZone;

/** The phone's time zone and today's date in it, and the parent job of long-lived scopes. */
public final class TimeZones {
    private TimeZones() {
    }

    /** The phone's current time zone. */
    public static TimeZone current() {
        return TimeZone.Companion.currentSystemDefault();
    }

    /** Today's date in the phone's time zone. */
    public static LocalDate today() {
        return FormatsKt.today(LocalDate.Companion);
    }

    /** A supervisor job: a failed child doesn't cancel its siblings or the scope. */
    public static CompletableJob newScopeJob() {
        return SupervisorKt.SupervisorJob(null);
    }
}
