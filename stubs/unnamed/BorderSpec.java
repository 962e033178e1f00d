package unnamed;

/** Modifier.border(width, brush, shape) as the inbox builds it: a BorderModifier. */
public class BorderSpec extends BorderModifier {
    public BorderSpec(float width, Object brush, Shape shape) {
        super(width, brush, shape);
    }
}
