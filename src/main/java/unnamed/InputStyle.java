package unnamed;

/** A basic text field's style (TextStyleSpec) under the name the field's restart holds it by. */
public class InputStyle extends TextStyleSpec {
    public InputStyle(TextStyle style) {
        super(style);
    }
}
