package unnamed;

/** Stands in for the signal that DispatchFunction kind 21 reacts to; it carries its source. */
public final class Signal {
    public final Object source;

    public Signal(Object source) {
        this.source = source;
    }
}
