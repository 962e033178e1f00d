package unnamed;

/** Stands in for PressInteraction.Release: the press ended in a click. */
public final class ReleaseEvent {
    public final PendingEvent press;

    public ReleaseEvent(PendingEvent press) {
        this.press = press;
    }
}
