package unnamed;

/** Stands in for a text field's onValueChange: it is given the field's new value. */
public interface Canvas2 {
    void draw(FieldValue value);
}
