package unnamed;

/** A basic text field's value (TextValue) under the name its restart holds it by. */
public class InputValue extends TextValue {
    public InputValue(String text, long selection) {
        super(text, selection);
    }
}
