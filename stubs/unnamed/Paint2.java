package unnamed;

/** Stands in for the text field value a field was last given (selection). */
public final class Paint2 {
    public FieldValue selection;

    public Paint2(FieldValue selection) {
        this.selection = selection;
    }
}
