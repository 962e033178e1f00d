package unnamed;

import androidx.compose.runtime.State;

/** A state that is read only while enabled is set (StateValueAdapter reads both afresh each time). */
public final class TrackedValue {
    public final State current;
    public boolean enabled;

    public TrackedValue(State current, boolean enabled) {
        this.current = current;
        this.enabled = enabled;
    }
}
