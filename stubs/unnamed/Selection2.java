package unnamed;

import java.util.List;

/**
 * Stands in for Compose's text-field key input state (SwitchCallback kind 12): the field's value
 * and selection, whether it is editable, the pending dead key, and where an edited value goes.
 * Committed text replaces the selection and puts the cursor after it.
 */
public class Selection2 {
    public FieldValue value;
    public boolean editable = true;
    public final SelectionState selectionState = new SelectionState();
    public final DeadKeyCombiner deadKeyCombiner = new DeadKeyCombiner();
    public Object offsetMapping;
    public final FieldState fieldState = new FieldState();
    public final UndoState undoManager = new UndoState();
    public DbOperation onValueChange;

    public Selection2(FieldValue value, DbOperation onValueChange) {
        this.value = value;
        this.onValueChange = onValueChange;
    }

    /** Applies each committed text to the value and hands the new value on. */
    public void applyCommands(List commands) {
        for (Object command : commands) {
            CommitText commit = (CommitText) command;
            String text = value.text.text;
            int start = TextRanges.min(value.selection);
            int end = TextRanges.max(value.selection);
            String next = text.substring(0, start) + commit.text + text.substring(end);
            int cursor = start + commit.text.length();
            value = new FieldValue(new StyledText(next), TextRanges.pack(cursor, cursor), null);
        }
        onValueChange.perform(value);
    }

    /** The field's laid-out text, which the cursor moves read (none before the first layout). */
    public static final class FieldState {
        public Object layout;

        public Object layoutResult() {
            return layout;
        }
    }

    /** Asks the undo history to take its next snapshot whatever the timing. */
    public static final class UndoState {
        public boolean forceSnapshot;
    }
}
