package unnamed;

import kotlinx.datetime.LocalDate;

/** The days from start to end, both included (start..end). */
public final class DateRangeSpan {
    public final LocalDate start;
    public final LocalDate end;

    public DateRangeSpan(LocalDate start, LocalDate end) {
        this.start = start;
        this.end = end;
    }

    public boolean contains(LocalDate day) {
        return day.compareTo(start) >= 0 && day.compareTo(end) <= 0;
    }
}
