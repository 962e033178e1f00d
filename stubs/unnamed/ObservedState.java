package unnamed;

/**
 * Stands in for a state that follows changes and tells an optional listener after taking them
 * (DispatchFunction kind 27).
 */
public final class ObservedState {
    public Object value;
    public DbOperation listener;

    public ObservedState(Object value, DbOperation listener) {
        this.value = value;
        this.listener = listener;
    }

    public void update(StateChange change) {
        value = change.current;
    }
}
