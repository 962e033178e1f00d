package unnamed;

/** Stands in for Compose's SetComposingTextCommand: text put at the cursor, and where the cursor goes after it. */
public final class SetComposingTextCommand implements TextEditCommand {
    public final Text text;
    public final int newCursorPosition;

    public SetComposingTextCommand(String text, int newCursorPosition) {
        this.text = new Text(text);
        this.newCursorPosition = newCursorPosition;
    }

    @Override
    public String toString() {
        return "SetComposingTextCommand(text='" + text.content + "', newCursorPosition=" + newCursorPosition + ")";
    }
}
