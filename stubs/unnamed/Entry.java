package unnamed;

/**
 * Stands in for one change of androidx.compose.ui.input.indirect.IndirectTouchEvent: a touch of
 * indirect input (a remote's or a trackpad's), whose position is time (a packed offset).
 */
public final class Entry {
    public final long time;
    /** The pointer is down now. */
    public final boolean ready;
    /** The pointer was down in the event before. */
    public final boolean finished;
    /** A node used this change. */
    public boolean active;

    public Entry(long time, boolean ready, boolean finished) {
        this.time = time;
        this.ready = ready;
        this.finished = finished;
    }
}
