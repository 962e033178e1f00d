package unnamed;

/**
 * Stands in for Compose's KeyboardOptions, in the compiled $default form the callers use: the
 * keyboard type (1 Text, 2 Ascii, 3 Number, 4 Phone, 5 Uri, 6 Email, 7 Password, 8 NumberPassword, 9
 * Decimal) and the IME action (1 Default, 2 Go, 3 Search, 4 Send, 5 Previous, 6 Next, 7 Done); the
 * mask has a bit for each parameter of KeyboardOptions by its place there (2 keyboardType, 3
 * imeAction), set where the default (0, unspecified) stands.
 */
public class KeyboardConfig {
    public final int keyboardType;
    public final int imeAction;

    public KeyboardConfig(int keyboardType, int imeAction, int mask) {
        this.keyboardType = (mask & 4) != 0 ? 0 : keyboardType;
        this.imeAction = (mask & 8) != 0 ? 0 : imeAction;
    }

    /** KeyboardOptions.toImeOptions(singleLine): what a text field asks the input method for. */
    public ImeOptions toImeOptions(boolean singleLine) {
        return new ImeOptions(singleLine, this);
    }
}
