package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

/** Kind 10: after a pass, stores the string text field's current TextValue in its state if it differs. */
public final class SyncLambdas implements ClickCallback {
    public final TextValue textValue;
    public final State textState;
    public final byte kind;

    public SyncLambdas(TextValue textValue, State textState, byte kind) {
        this.textValue = textValue;
        this.textState = textState;
        this.kind = kind;
    }

    @Override
    public Object execute() {
        if (!textValue.equals(textState.getValue())) {
            ((MutableState) textState).setValue(textValue);
        }
        return kotlin.Unit.INSTANCE;
    }
}
