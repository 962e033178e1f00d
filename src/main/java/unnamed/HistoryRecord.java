package unnamed;

import kotlinx.datetime.LocalDate;

/** A period of the robot's chart pages as the history header reads it: the day it starts (WeighingEntry is one). */
public abstract class HistoryRecord {
    public final LocalDate date;

    protected HistoryRecord(LocalDate date) {
        this.date = date;
    }
}
