package unnamed;

import java.util.List;

/**
 * Stands in for androidx.compose.ui.layout.MeasurePolicy: measures a node's children within the
 * constraints of its content, places them (LayoutNode.place) and gives the content's size.
 */
public interface MeasurePolicy {
    /** The size of the content, width in the high 32 bits and height in the low 32. */
    long measure(LayoutNode node, List<LayoutNode> children, Constraints constraints);
}
