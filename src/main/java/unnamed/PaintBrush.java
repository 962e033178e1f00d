package unnamed;

/** A brush of one colour for a text field's cursor (ui's Brush as SolidColor). */
public final class PaintBrush extends SolidBrush {
    public PaintBrush(long color) {
        super(color);
    }
}
