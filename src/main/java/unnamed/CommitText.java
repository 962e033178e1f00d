package unnamed;

/** An edit that types text at the cursor (CommitTextCommand), the cursor ending newCursorPosition after it. */
public final class CommitText {
    public final String text;
    public final int newCursorPosition;

    public CommitText(String text, int newCursorPosition) {
        this.text = text;
        this.newCursorPosition = newCursorPosition;
    }
}
