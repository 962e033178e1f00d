/*
 * Unlike Compose, the left and right moves (by character, by word or to a side of the line) always
 * go to the previous or next offset, whereas Compose's own moves follow the text's direction and
 * so run the other way in right-to-left text.
 */
package unnamed;

/**
 * Stands in for the body that foundation's TextFieldKeyInput runs for a key command (kind 22): it
 * applies command to a PreparedSelection. Moves collapse the selection (left and right collapse
 * it to its start or end first), SELECT_ moves extend it, deletes take the selection or the span
 * up to where the move would go. Commands that need the clipboard, the undo history or the
 * character palette aren't handled here: consumed becomes false, so the key event goes on. The
 * editor (the key input it came from) is not read.
 */
public final class SwitchAction {
    private final KeyCommand command;
    private final BooleanHolder consumed;

    public SwitchAction(KeyCommand command, Object editor, BooleanHolder consumed, byte kind) {
        this.command = command;
        this.consumed = consumed;
    }

    public Object perform(Object argument) {
        PreparedSelection p = (PreparedSelection) argument;
        int cursor = p.cursor();
        int length = p.string().length();
        boolean collapsed = TextRanges.collapsed(p.selection);
        if (command != KeyCommand.UP && command != KeyCommand.DOWN && command != KeyCommand.SELECT_UP
                && command != KeyCommand.SELECT_DOWN) {
            p.state.cachedX = null;
        }
        switch (command) {
            case LEFT_CHAR:
                p.moveTo(collapsed ? p.previousChar(cursor) : TextRanges.min(p.selection), false);
                break;
            case RIGHT_CHAR:
                p.moveTo(collapsed ? p.nextChar(cursor) : TextRanges.max(p.selection), false);
                break;
            case LEFT_WORD:
                p.moveTo(p.previousWord(cursor), false);
                break;
            case RIGHT_WORD:
                p.moveTo(p.nextWord(cursor), false);
                break;
            case PREV_PARAGRAPH:
                p.moveTo(p.lineStart(cursor == p.lineStart(cursor) ? Math.max(cursor - 1, 0) : cursor), false);
                break;
            case NEXT_PARAGRAPH:
                p.moveTo(cursor == p.lineEnd(cursor) ? p.lineEnd(Math.min(cursor + 1, length)) : p.lineEnd(cursor), false);
                break;
            case LINE_START:
            case LINE_LEFT:
                p.moveTo(p.lineStart(cursor), false);
                break;
            case LINE_END:
            case LINE_RIGHT:
                p.moveTo(p.lineEnd(cursor), false);
                break;
            case UP:
                p.moveTo(p.lineMove(cursor, -1), false);
                break;
            case DOWN:
                p.moveTo(p.lineMove(cursor, 1), false);
                break;
            // Page up and page down jump to the start or end of the text here, whereas Compose
            // moves the cursor by a page of lines.
            case PAGE_UP:
            case HOME:
                p.moveTo(0, false);
                break;
            case PAGE_DOWN:
            case END:
                p.moveTo(length, false);
                break;
            case SELECT_ALL:
                p.selection = TextRanges.pack(0, length);
                break;
            case SELECT_LEFT_CHAR:
                p.moveTo(p.previousChar(cursor), true);
                break;
            case SELECT_RIGHT_CHAR:
                p.moveTo(p.nextChar(cursor), true);
                break;
            case SELECT_LEFT_WORD:
                p.moveTo(p.previousWord(cursor), true);
                break;
            case SELECT_RIGHT_WORD:
                p.moveTo(p.nextWord(cursor), true);
                break;
            case SELECT_PREV_PARAGRAPH:
                p.moveTo(p.lineStart(cursor == p.lineStart(cursor) ? Math.max(cursor - 1, 0) : cursor), true);
                break;
            case SELECT_NEXT_PARAGRAPH:
                p.moveTo(cursor == p.lineEnd(cursor) ? p.lineEnd(Math.min(cursor + 1, length)) : p.lineEnd(cursor), true);
                break;
            case SELECT_LINE_START:
            case SELECT_LINE_LEFT:
                p.moveTo(p.lineStart(cursor), true);
                break;
            case SELECT_LINE_END:
            case SELECT_LINE_RIGHT:
                p.moveTo(p.lineEnd(cursor), true);
                break;
            case SELECT_UP:
                p.moveTo(p.lineMove(cursor, -1), true);
                break;
            case SELECT_DOWN:
                p.moveTo(p.lineMove(cursor, 1), true);
                break;
            case SELECT_PAGE_UP:
            case SELECT_HOME:
                p.moveTo(0, true);
                break;
            case SELECT_PAGE_DOWN:
            case SELECT_END:
                p.moveTo(length, true);
                break;
            case DESELECT:
                p.moveTo(cursor, false);
                break;
            case DELETE_PREV_CHAR:
                deleteOr(p, collapsed, p.previousChar(cursor));
                break;
            case DELETE_NEXT_CHAR:
                deleteOr(p, collapsed, p.nextChar(cursor));
                break;
            case DELETE_PREV_WORD:
                deleteOr(p, collapsed, p.previousWord(cursor));
                break;
            case DELETE_NEXT_WORD:
                deleteOr(p, collapsed, p.nextWord(cursor));
                break;
            case DELETE_FROM_LINE_START:
                deleteOr(p, collapsed, p.lineStart(cursor));
                break;
            case DELETE_TO_LINE_END:
                deleteOr(p, collapsed, p.lineEnd(cursor));
                break;
            // A new line and a tab are always inserted here, whereas Compose inserts them only in
            // a multi-line field and otherwise leaves the key event unconsumed.
            case NEW_LINE:
                p.replaceSelection("\n");
                break;
            case TAB:
                p.replaceSelection("\t");
                break;
            default:
                consumed.value = false;
                break;
        }
        return kotlin.Unit.INSTANCE;
    }

    /** A selection is deleted as it is; a cursor deletes up to offset. */
    private static void deleteOr(PreparedSelection p, boolean collapsed, int offset) {
        if (collapsed) {
            p.deleteTo(offset);
        } else {
            p.replaceSelection("");
        }
    }
}
