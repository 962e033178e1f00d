package unnamed;

/** The text style a basic text field is given (foundation's BasicTextField textStyle). */
public class TextStyleSpec {
    public final TextStyle style;

    public TextStyleSpec(TextStyle style) {
        this.style = style;
    }
}
