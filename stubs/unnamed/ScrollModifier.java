package unnamed;

import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * Stands in for Modifier.verticalScroll / horizontalScroll: what it wraps is measured without a
 * bound along the axis, shown shifted by the state's value and clipped to the part; drags on the
 * part (its node, ScrollNode) scroll it.
 */
public final class ScrollModifier extends ModifierNodeElement implements LayoutElement, DrawElement {
    public final ScrollState state;
    public final boolean vertical;

    public ScrollModifier(ScrollState state, boolean vertical) {
        this.state = state;
        this.vertical = vertical;
    }

    @Override
    public long measure(LayoutNode node, Constraints constraints, Measurer next, int[] innerOffset) {
        state.host = node;
        Constraints inner = vertical
                ? new Constraints(constraints.minWidth, constraints.maxWidth, 0, Constraints.INFINITY)
                : new Constraints(0, Constraints.INFINITY, constraints.minHeight, constraints.maxHeight);
        long size = next.measure(inner);
        int width = constraints.constrainWidth((int) (size >> 32));
        int height = constraints.constrainHeight((int) size);
        state.setMaxValue(vertical ? (int) size - height : (int) (size >> 32) - width);
        innerOffset[0] = vertical ? 0 : -state.getValue();
        innerOffset[1] = vertical ? -state.getValue() : 0;
        return LinearLayouts.pack(width, height);
    }

    @Override
    public void draw(LayoutNode node, Canvas canvas, int left, int top, int width, int height, Runnable drawInner) {
        canvas.save();
        canvas.clipRect(left, top, left + width, top + height);
        drawInner.run();
        canvas.restore();
    }

    @Override
    public ModifierNode create() {
        return new ScrollNode(this);
    }

    @Override
    public void update(ModifierNode node) {
        ((ScrollNode) node).element = this;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ScrollModifier && ((ScrollModifier) other).state == state && ((ScrollModifier) other).vertical == vertical;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(state) * 2 + (vertical ? 1 : 0);
    }

    /** Turns drags past the touch slop into scrolling. */
    static final class ScrollNode extends ModifierNode {
        ScrollModifier element;
        private float last;
        private float travelled;
        private boolean dragging;

        ScrollNode(ScrollModifier element) {
            this.element = element;
        }

        /** Takes a touch on the node; true while it is scrolling (the children lose the gesture). */
        boolean onTouch(MotionEvent event, LayoutNode node) {
            float position = element.vertical ? event.getY() : event.getX();
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    last = position;
                    travelled = 0f;
                    dragging = false;
                    return false;
                case MotionEvent.ACTION_MOVE:
                    float delta = position - last;
                    last = position;
                    travelled += delta;
                    if (!dragging && Math.abs(travelled) > ViewConfiguration.get(node.getContext()).getScaledTouchSlop()) {
                        dragging = true;
                    }
                    if (dragging) {
                        // The drag delta goes straight to the state here; Compose's scrollable
                        // first offers it to nested-scroll parents and to an overscroll effect.
                        element.state.scrollBy(-delta);
                    }
                    return dragging;
                // A released or cancelled drag just stops here; Compose's scrollable goes on with
                // a fling from the drag's velocity.
                default:
                    boolean was = dragging;
                    dragging = false;
                    return was;
            }
        }
    }
}
