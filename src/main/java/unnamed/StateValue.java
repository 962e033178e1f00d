package unnamed;

import androidx.compose.runtime.MutableState;

/** A value that compositions read as state: reading it in a composition follows its changes. */
public class StateValue {
    private final MutableState state;

    public StateValue(Object initial) {
        this.state = StateHelpers.mutableStateOf(initial);
    }

    public Object getValue() {
        return state.getValue();
    }

    public void setValue(Object value) {
        state.setValue(value);
    }
}
