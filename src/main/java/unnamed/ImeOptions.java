package unnamed;

/** The keyboard settings a text field asks the input method for (ui's ImeOptions). */
public class ImeOptions {
    public final boolean singleLine;
    public final KeyboardConfig keyboard;

    public ImeOptions(boolean singleLine, KeyboardConfig keyboard) {
        this.singleLine = singleLine;
        this.keyboard = keyboard;
    }
}
