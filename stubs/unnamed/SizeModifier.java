package unnamed;

import java.util.Objects;

/**
 * Stands in for androidx.compose.foundation.layout's SizeElement: bounds (dp; NaN for none) on the
 * width and height of what it wraps. With enforceIncoming the incoming constraints win where they
 * disagree (size, width, height, heightIn); without, these bounds do (requiredSize).
 */
public class SizeModifier implements LayoutElement {
    public final float minWidth;
    public final float minHeight;
    public final float maxWidth;
    public final float maxHeight;
    public final boolean enforceIncoming;

    public SizeModifier(float minWidth, float minHeight, float maxWidth, float maxHeight, boolean enforceIncoming) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.enforceIncoming = enforceIncoming;
    }

    @Override
    public long measure(LayoutNode node, Constraints constraints, Measurer next, int[] innerOffset) {
        int targetMaxWidth = Float.isNaN(maxWidth) ? Constraints.INFINITY : Math.max(0, node.roundToPx(maxWidth));
        int targetMaxHeight = Float.isNaN(maxHeight) ? Constraints.INFINITY : Math.max(0, node.roundToPx(maxHeight));
        int targetMinWidth = Float.isNaN(minWidth) ? 0 : Math.max(0, Math.min(node.roundToPx(minWidth), targetMaxWidth));
        int targetMinHeight = Float.isNaN(minHeight) ? 0 : Math.max(0, Math.min(node.roundToPx(minHeight), targetMaxHeight));
        if (targetMinWidth == Constraints.INFINITY) {
            targetMinWidth = 0;
        }
        if (targetMinHeight == Constraints.INFINITY) {
            targetMinHeight = 0;
        }
        Constraints target = new Constraints(targetMinWidth, targetMaxWidth, targetMinHeight, targetMaxHeight);
        Constraints wrapped;
        if (enforceIncoming) {
            wrapped = constraints.constrain(target);
        } else {
            int resolvedMinWidth = !Float.isNaN(minWidth) ? target.minWidth : Math.min(constraints.minWidth, target.maxWidth);
            int resolvedMaxWidth = !Float.isNaN(maxWidth) ? target.maxWidth : Math.max(constraints.maxWidth, resolvedMinWidth);
            int resolvedMinHeight = !Float.isNaN(minHeight) ? target.minHeight : Math.min(constraints.minHeight, target.maxHeight);
            int resolvedMaxHeight = !Float.isNaN(maxHeight) ? target.maxHeight : Math.max(constraints.maxHeight, resolvedMinHeight);
            wrapped = new Constraints(resolvedMinWidth, resolvedMaxWidth, resolvedMinHeight, resolvedMaxHeight);
        }
        long inner = next.measure(wrapped);
        int width = wrapped.constrainWidth((int) (inner >> 32));
        int height = wrapped.constrainHeight((int) inner);
        if (!enforceIncoming) {
            // A required size that the parent's constraints don't allow is centred in them.
            int shownWidth = constraints.constrainWidth(width);
            int shownHeight = constraints.constrainHeight(height);
            innerOffset[0] = (shownWidth - width) / 2;
            innerOffset[1] = (shownHeight - height) / 2;
            return ((long) shownWidth << 32) | (shownHeight & 0xffffffffL);
        }
        return ((long) width << 32) | (height & 0xffffffffL);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SizeModifier)) {
            return false;
        }
        SizeModifier s = (SizeModifier) other;
        return Float.compare(s.minWidth, minWidth) == 0 && Float.compare(s.minHeight, minHeight) == 0
                && Float.compare(s.maxWidth, maxWidth) == 0 && Float.compare(s.maxHeight, maxHeight) == 0
                && s.enforceIncoming == enforceIncoming;
    }

    @Override
    public int hashCode() {
        return Objects.hash(minWidth, minHeight, maxWidth, maxHeight, enforceIncoming);
    }

    @Override
    public String toString() {
        return "size(" + minWidth + ".." + maxWidth + " x " + minHeight + ".." + maxHeight + ")";
    }
}
