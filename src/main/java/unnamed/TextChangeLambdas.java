package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

/**
 * Kind 1: the string text field's change handler. It keeps the new TextValue (selection included)
 * and tells the caller the new text only when the text itself changed.
 */
public final class TextChangeLambdas implements DbOperation {
    public final DbOperation onValueChange;
    public final State textState;
    public final MutableState lastTextState;
    public final byte kind;

    public TextChangeLambdas(DbOperation onValueChange, State textState, MutableState lastTextState, byte kind) {
        this.onValueChange = onValueChange;
        this.textState = textState;
        this.lastTextState = lastTextState;
        this.kind = kind;
    }

    @Override
    public Object perform(Object input) {
        TextValue newValue = (TextValue) input;
        ((MutableState) textState).setValue(newValue);
        boolean changed = !newValue.text.equals(lastTextState.getValue());
        lastTextState.setValue(newValue.text);
        if (changed) {
            onValueChange.perform(newValue.text);
        }
        return kotlin.Unit.INSTANCE;
    }
}
