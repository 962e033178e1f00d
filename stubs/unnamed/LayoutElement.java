package unnamed;

/**
 * A modifier element that changes how what it wraps is measured and where it goes (Compose's
 * LayoutModifier): it measures the inner part through next and gives its own size.
 */
public interface LayoutElement extends ModifierElement {
    /**
     * The size of this element's part (packed, width high) within constraints; innerOffset
     * receives where the inner part goes in it.
     */
    long measure(LayoutNode node, Constraints constraints, Measurer next, int[] innerOffset);

    /** Measures the part inside an element. */
    interface Measurer {
        long measure(Constraints constraints);
    }
}
