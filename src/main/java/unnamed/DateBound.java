package unnamed;

import java.time.LocalDate;

/** A latest date: DispatchFunction kind 28 keeps year-months that are not after its month. */
public final class DateBound {
    public final LocalDate date;

    public DateBound(LocalDate date) {
        this.date = date;
    }
}
