package unnamed;

import androidx.compose.runtime.MutableState;

/** What a callback was given goes into state: 14 and 19 a text field's text (name, weight), 20 a box's measured size. */
public final class StateUpdateLambda implements ValueCallback {
    private final MutableState state;

    public StateUpdateLambda(MutableState state, byte kind) {
        this.state = state;
    }

    @Override
    public Object perform(Object value) {
        state.setValue(value);
        return kotlin.Unit.INSTANCE;
    }
}
