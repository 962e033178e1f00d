package unnamed;

/** Kind 7: a text field's change callback that passes on only a value unlike the one shown. */
public final class ValueChangeLambdas implements DbOperation {
    public final TextValue value;
    public final DbOperation onValueChange;
    public final byte kind;

    public ValueChangeLambdas(TextValue value, DbOperation onValueChange, byte kind) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.kind = kind;
    }

    @Override
    public Object perform(Object newValue) {
        if (!value.equals(newValue)) {
            onValueChange.perform(newValue);
        }
        return kotlin.Unit.INSTANCE;
    }
}
