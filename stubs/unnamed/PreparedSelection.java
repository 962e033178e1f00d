package unnamed;

/**
 * Stands in for foundation's TextFieldPreparedSelection: a copy of a text field's text and
 * selection that a key command changes, to be compared with the field's value afterwards. Lines
 * are the text's paragraphs (the stand-in's fields don't wrap), so the layout isn't needed;
 * state keeps the column that up and down keys hold.
 */
public final class PreparedSelection {
    public final Object offsetMapping;
    public final Object layoutResult;
    public final SelectionState state;
    public StyledText text;
    public long selection;

    public PreparedSelection(FieldValue value, Object offsetMapping, Object layoutResult, SelectionState state) {
        this.offsetMapping = offsetMapping;
        this.layoutResult = layoutResult;
        this.state = state;
        this.text = value.text;
        this.selection = value.selection;
    }

    String string() {
        return text.text;
    }

    int cursor() {
        return TextRanges.end(selection);
    }

    /** Moves the selection's end to offset; with extend the start stays, else the range collapses there. */
    void moveTo(int offset, boolean extend) {
        int clamped = Math.max(0, Math.min(offset, string().length()));
        selection = TextRanges.pack(extend ? TextRanges.start(selection) : clamped, clamped);
    }

    /** Replaces the selected text (or inserts at the cursor) and puts the cursor after it. */
    void replaceSelection(String replacement) {
        int start = TextRanges.min(selection);
        int end = TextRanges.max(selection);
        String current = string();
        text = new StyledText(current.substring(0, start) + replacement + current.substring(end));
        selection = TextRanges.pack(start + replacement.length(), start + replacement.length());
    }

    /** Deletes between the cursor and offset (either side). */
    void deleteTo(int offset) {
        int clamped = Math.max(0, Math.min(offset, string().length()));
        selection = TextRanges.pack(Math.min(cursor(), clamped), Math.max(cursor(), clamped));
        replaceSelection("");
    }

    int previousChar(int offset) {
        return offset <= 0 ? 0 : string().offsetByCodePoints(offset, -1);
    }

    int nextChar(int offset) {
        return offset >= string().length() ? string().length() : string().offsetByCodePoints(offset, 1);
    }

    int previousWord(int offset) {
        String s = string();
        int i = offset;
        while (i > 0 && !Character.isLetterOrDigit(s.charAt(i - 1))) {
            i--;
        }
        while (i > 0 && Character.isLetterOrDigit(s.charAt(i - 1))) {
            i--;
        }
        return i;
    }

    int nextWord(int offset) {
        String s = string();
        int i = offset;
        while (i < s.length() && !Character.isLetterOrDigit(s.charAt(i))) {
            i++;
        }
        while (i < s.length() && Character.isLetterOrDigit(s.charAt(i))) {
            i++;
        }
        return i;
    }

    int lineStart(int offset) {
        return string().lastIndexOf('\n', offset - 1) + 1;
    }

    int lineEnd(int offset) {
        int end = string().indexOf('\n', offset);
        return end < 0 ? string().length() : end;
    }

    /** The offset in the line above (-1) or below (+1) at the kept column; the text's start or end past the first or last line. */
    int lineMove(int offset, int direction) {
        int column = state.cachedX != null ? Math.round(state.cachedX) : offset - lineStart(offset);
        state.cachedX = (float) column;
        int target;
        if (direction < 0) {
            int start = lineStart(offset);
            if (start == 0) {
                return 0;
            }
            target = lineStart(start - 1);
        } else {
            int end = lineEnd(offset);
            if (end == string().length()) {
                return end;
            }
            target = end + 1;
        }
        return Math.min(target + column, lineEnd(target));
    }
}
