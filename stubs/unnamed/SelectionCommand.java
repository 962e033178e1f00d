/*
 * Holds a selection's start and end, compared by reference, unlike Compose's SetSelectionCommand,
 * which compares both values.
 */
package unnamed;

/** Stands in for Compose's SetSelectionCommand. */
public final class SelectionCommand implements TextEditCommand {
    public final int start;
    public final int end;

    public SelectionCommand(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public String toString() {
        return "SetSelectionCommand(start=" + start + ", end=" + end + ")";
    }
}
