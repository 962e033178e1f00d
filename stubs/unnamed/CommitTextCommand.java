package unnamed;

/** Stands in for Compose's CommitTextCommand: text put at the cursor, and where the cursor goes after it. */
public final class CommitTextCommand implements TextEditCommand {
    public final Text text;
    public final int newCursorPosition;

    public CommitTextCommand(String text, int newCursorPosition) {
        this.text = new Text(text);
        this.newCursorPosition = newCursorPosition;
    }

    @Override
    public String toString() {
        return "CommitTextCommand(text='" + text.content + "', newCursorPosition=" + newCursorPosition + ")";
    }
}
