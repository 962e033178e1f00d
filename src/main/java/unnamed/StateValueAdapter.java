/*
 * Exposes a TrackedValue through two interfaces, its enabled flag and its current holder's value,
 * both read fresh on every call.
 */
package unnamed;

public final class StateValueAdapter implements EnabledSource, ValueHolder {
    public final TrackedValue state;

    public StateValueAdapter(TrackedValue state) {
        this.state = state;
    }

    @Override
    public final boolean isEnabled() {
        return this.state.enabled;
    }

    @Override
    public final Object getValue() {
        return this.state.current.getValue();
    }
}
