package unnamed;

/** What the keyboard's action key does in a text field (foundation's KeyboardActions): onDone. */
public class KeyboardActionSet {
    public final ClickCallback onDone;

    public KeyboardActionSet(ClickCallback onDone) {
        this.onDone = onDone;
    }
}
