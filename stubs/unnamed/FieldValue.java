package unnamed;

/**
 * Stands in for foundation's TextFieldValue: a text field's text, its selection (a TextRanges
 * value) and the range being composed by the keyboard (null when nothing is).
 */
public final class FieldValue {
    public final StyledText text;
    public final long selection;
    public final Long composition;

    public FieldValue(StyledText text, long selection, Long composition) {
        this.text = text;
        this.selection = selection;
        this.composition = composition;
    }

    /**
     * copy(text, selection, composition) in its $default form: mask bit 0 keeps value's text, bit
     * 1 its selection, bit 2 its composition.
     */
    public static FieldValue copy(FieldValue value, StyledText text, long selection, int mask) {
        return new FieldValue((mask & 1) != 0 ? value.text : text, (mask & 2) != 0 ? value.selection : selection,
                value.composition);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof FieldValue)) {
            return false;
        }
        FieldValue value = (FieldValue) other;
        return text.equals(value.text) && selection == value.selection && java.util.Objects.equals(composition, value.composition);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(text, selection, composition);
    }
}
