package unnamed;

import java.util.Iterator;

/**
 * Always reports no elements, and next returns null rather than throwing.
 */
public final class EmptyIterator extends RobotInsights implements Iterator {
    @Override
    public final boolean hasNext() {
        return false;
    }

    @Override
    public final Object next() {
        return null;
    }

    public EmptyIterator(byte variant) {
        super(variant);
    }

    // The shared base also serves a selectable, focusable kind; an iterator has neither, so these
    // leave it as it is.
    @Override
    public final void onSelectionChanged(boolean selected) {
    }

    @Override
    public final void onFocusChanged(boolean focused) {
    }
}
