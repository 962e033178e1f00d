package unnamed;

/** The shared empty event set that an event sink starts from before its first event. */
public final class EmptyEvents {
    public static final EventList EMPTY = new EventList();

    private EmptyEvents() {
    }
}
