package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stands in for Modifier.onSizeChanged: what it wraps is measured as it is, and onSizeChanged gets
 * the size (packed, width high, as IntSize) the first time and whenever it changes.
 */
final class SizeChangeModifier implements LayoutElement {
    private final Function1 onSizeChanged;
    private long lastSize = Long.MIN_VALUE;

    SizeChangeModifier(Function1 onSizeChanged) {
        this.onSizeChanged = onSizeChanged;
    }

    @Override
    public long measure(LayoutNode node, Constraints constraints, Measurer next, int[] innerOffset) {
        long size = next.measure(constraints);
        innerOffset[0] = 0;
        innerOffset[1] = 0;
        if (size != lastSize) {
            lastSize = size;
            onSizeChanged.invoke(size);
        }
        return size;
    }
}
