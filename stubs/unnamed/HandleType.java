package unnamed;

/** Stands in for Compose foundation's Handle: the cursor or one end of a selection. */
public enum HandleType {
    Cursor, SelectionStart, SelectionEnd
}
