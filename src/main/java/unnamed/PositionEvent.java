package unnamed;

/**
 * A tap on a text field as its tap action (DispatchAction kind 2) reads it: where it was, packed
 * (x, y) as pointer positions are; the field keeps the name that action reads it by.
 */
public final class PositionEvent {
    public final long timeMillis;

    public PositionEvent(long position) {
        this.timeMillis = position;
    }
}
