package unnamed;

import java.util.List;

/**
 * Stands in for Compose's box measure policy: children on top of each other, each placed by its
 * own alignment (BoxScope.align) or the box's; the box is as large as its largest child.
 */
public class BoxMeasurePolicy implements MeasurePolicy {
    /** The policy of a node that sets none: a box from the top start. */
    public static final BoxMeasurePolicy TOP_START = new BoxMeasurePolicy(Alignment.TopStart, false);

    public final Alignment alignment;
    public final boolean propagateMinConstraints;

    public BoxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }

    @Override
    public long measure(LayoutNode node, List<LayoutNode> children, Constraints constraints) {
        Constraints childConstraints = propagateMinConstraints ? constraints : constraints.loosen();
        int width = constraints.minWidth;
        int height = constraints.minHeight;
        long[] sizes = new long[children.size()];
        for (int i = 0; i < children.size(); i++) {
            sizes[i] = children.get(i).measureNode(childConstraints);
            width = Math.max(width, (int) (sizes[i] >> 32));
            height = Math.max(height, (int) sizes[i]);
        }
        width = constraints.constrainWidth(width);
        height = constraints.constrainHeight(height);
        for (int i = 0; i < children.size(); i++) {
            LayoutNode child = children.get(i);
            AlignElement own = child.findElement(AlignElement.class);
            Alignment childAlignment = own != null ? (Alignment) own.alignment : alignment;
            long position = childAlignment.align((int) (sizes[i] >> 32), (int) sizes[i], width, height, node.isRtl());
            child.place((int) (position >> 32), (int) position);
        }
        return LinearLayouts.pack(width, height);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BoxMeasurePolicy && ((BoxMeasurePolicy) other).alignment.equals(alignment)
                && ((BoxMeasurePolicy) other).propagateMinConstraints == propagateMinConstraints;
    }

    @Override
    public int hashCode() {
        return alignment.hashCode() * 2 + (propagateMinConstraints ? 1 : 0);
    }

    @Override
    public String toString() {
        return "Box";
    }
}
