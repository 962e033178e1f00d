package unnamed;

/** Stands in for a change of an observed state: the value it went from and to. */
public final class StateChange {
    public final Object previous;
    public final Object current;

    public StateChange(Object previous, Object current) {
        this.previous = previous;
        this.current = current;
    }
}
