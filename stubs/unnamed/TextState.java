package unnamed;

/** Stands in for a text field's text holder: its current value. */
public final class TextState {
    public FieldValue value;

    public TextState(FieldValue value) {
        this.value = value;
    }
}
