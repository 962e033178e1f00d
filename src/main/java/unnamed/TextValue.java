package unnamed;

import java.util.Objects;

/**
 * A text field's value (foundation's TextFieldValue): the text and the selection, packed as a
 * TextRange (start in the high 32 bits, end in the low 32 bits; a collapsed one is the cursor).
 */
public class TextValue {
    public final String text;
    public final long selection;

    public TextValue(String text, long selection) {
        this.text = text;
        int length = text.length();
        int start = Math.max(0, Math.min(length, (int) (selection >> 32)));
        int end = Math.max(0, Math.min(length, (int) selection));
        this.selection = ((long) start << 32) | (end & 0xffffffffL);
    }

    /**
     * The compiled form with defaults: bit 2 of mask leaves the selection out, which then puts the
     * cursor at the end of the text.
     */
    public TextValue(String text, long selection, int mask) {
        this(text, (mask & 2) != 0 ? ((long) text.length() << 32) | text.length() : selection);
    }

    /** copy(text = text): the same selection over the new text (kept within it). */
    public static TextValue copyWithText(TextValue value, String text) {
        return new TextValue(text, value.selection);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextValue && ((TextValue) other).selection == selection && Objects.equals(((TextValue) other).text, text);
    }

    @Override
    public int hashCode() {
        return text.hashCode() * 31 + Long.hashCode(selection);
    }

    @Override
    public String toString() {
        return "TextFieldValue(text='" + text + "', selection=" + (int) (selection >> 32) + ".." + (int) selection + ")";
    }
}
