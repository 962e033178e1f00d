package unnamed;

/** A basic text field's keyboard options (ImeOptions) under the name its restart holds them by. */
public class KeyboardOptionsSpec extends ImeOptions {
    public KeyboardOptionsSpec(boolean singleLine, KeyboardConfig keyboard) {
        super(singleLine, keyboard);
    }
}
