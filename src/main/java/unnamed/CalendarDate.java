package unnamed;

import kotlinx.datetime.LocalDate;

/** kotlinx.datetime.LocalDate's companion under the name the pet report reads it by. */
public final class CalendarDate {
    public static final LocalDate.Companion Companion = LocalDate.Companion;

    private CalendarDate() {
    }
}
