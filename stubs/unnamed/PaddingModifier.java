/*
 * Shrinks the constraints by the rounded insets and offsets the content by its start inset, which
 * in this stub always follows layout direction, unlike Compose's absolutePadding, which keeps it
 * left.
 */
package unnamed;

import java.util.Objects;

/**
 * Stands in for androidx.compose.foundation.layout's PaddingElement: space (dp) around what it
 * wraps; start and end follow the layout direction.
 */
public final class PaddingModifier implements LayoutElement {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public PaddingModifier(float start, float top, float end, float bottom) {
        if (start < 0 || top < 0 || end < 0 || bottom < 0) {
            throw new IllegalArgumentException("Padding must be non-negative");
        }
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    @Override
    public long measure(LayoutNode node, Constraints constraints, Measurer next, int[] innerOffset) {
        int startPx = node.roundToPx(start);
        int endPx = node.roundToPx(end);
        int topPx = node.roundToPx(top);
        int bottomPx = node.roundToPx(bottom);
        int horizontal = startPx + endPx;
        int vertical = topPx + bottomPx;
        long inner = next.measure(constraints.offset(-horizontal, -vertical));
        int width = constraints.constrainWidth((int) (inner >> 32) + horizontal);
        int height = constraints.constrainHeight((int) inner + vertical);
        innerOffset[0] = node.isRtl() ? endPx : startPx;
        innerOffset[1] = topPx;
        return ((long) width << 32) | (height & 0xffffffffL);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PaddingModifier)) {
            return false;
        }
        PaddingModifier p = (PaddingModifier) other;
        return p.start == start && p.top == top && p.end == end && p.bottom == bottom;
    }

    @Override
    public int hashCode() {
        return Objects.hash(start, top, end, bottom);
    }

    @Override
    public String toString() {
        return "padding(" + start + ", " + top + ", " + end + ", " + bottom + ")";
    }
}
