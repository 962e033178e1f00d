package unnamed;

/** Stands in for PressInteraction.Cancel: the press ended without a click. */
public final class CancelEvent {
    public final PendingEvent press;

    public CancelEvent(PendingEvent press) {
        this.press = press;
    }
}
