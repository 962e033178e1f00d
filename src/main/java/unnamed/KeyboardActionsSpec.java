package unnamed;

/** A basic text field's keyboard actions (KeyboardActionSet) under the name its restart holds them by. */
public class KeyboardActionsSpec extends KeyboardActionSet {
    public KeyboardActionsSpec(ClickCallback onDone) {
        super(onDone);
    }
}
