package unnamed;

/** Stands in for an event handed to a node's target together with the value found above the node. */
public final class EventInfo {
    public final Object payload;

    public EventInfo(Object payload) {
        this.payload = payload;
    }
}
