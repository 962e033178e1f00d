package unnamed;

/**
 * Stands in for material3's TextFieldColors, with the colours that the text fields here show: the
 * text, the container, the cursor, the indicator (the outline of an outlined field, the bottom line
 * of a filled one), the label (focused and not) and the placeholder.
 */
public final class FieldColors {
    public final long focusedTextColor;
    public final long unfocusedTextColor;
    public final long focusedContainerColor;
    public final long unfocusedContainerColor;
    public final long cursorColor;
    public final long focusedIndicatorColor;
    public final long unfocusedIndicatorColor;
    public final long focusedLabelColor;
    public final long unfocusedLabelColor;
    public final long placeholderColor;

    public FieldColors(long focusedTextColor, long unfocusedTextColor, long focusedContainerColor, long unfocusedContainerColor,
            long cursorColor, long focusedIndicatorColor, long unfocusedIndicatorColor, long focusedLabelColor,
            long unfocusedLabelColor, long placeholderColor) {
        this.focusedTextColor = focusedTextColor;
        this.unfocusedTextColor = unfocusedTextColor;
        this.focusedContainerColor = focusedContainerColor;
        this.unfocusedContainerColor = unfocusedContainerColor;
        this.cursorColor = cursorColor;
        this.focusedIndicatorColor = focusedIndicatorColor;
        this.unfocusedIndicatorColor = unfocusedIndicatorColor;
        this.focusedLabelColor = focusedLabelColor;
        this.unfocusedLabelColor = unfocusedLabelColor;
        this.placeholderColor = placeholderColor;
    }
}
