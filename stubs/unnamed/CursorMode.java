package unnamed;

/** Stands in for a text field's HandleState: no handle, a selection's handles or the cursor's. */
public enum CursorMode {
    None, Selection, Cursor
}
