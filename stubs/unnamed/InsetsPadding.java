package unnamed;

import android.view.WindowInsets;

/**
 * Stands in for androidx.compose.foundation.layout's window-insets padding (safeDrawingPadding,
 * imePadding): space around what it wraps as large as the window's insets of those types, read
 * from the window the node is shown in when it is measured (none while it isn't in a window).
 */
public final class InsetsPadding implements LayoutElement {
    /** WindowInsets.Type bits: system bars, display cutout and the keyboard (safeDrawing). */
    public static final int SAFE_DRAWING = WindowInsets.Type.systemBars() | WindowInsets.Type.displayCutout()
            | WindowInsets.Type.ime();
    public static final int IME = WindowInsets.Type.ime();
    public static final int STATUS_BARS = WindowInsets.Type.statusBars();

    public final int types;

    public InsetsPadding(int types) {
        this.types = types;
    }

    @Override
    public long measure(LayoutNode node, Constraints constraints, Measurer next, int[] innerOffset) {
        WindowInsets insets = node.getRootWindowInsets();
        int left = 0;
        int top = 0;
        int right = 0;
        int bottom = 0;
        if (insets != null) {
            android.graphics.Insets sides = insets.getInsets(types);
            left = sides.left;
            top = sides.top;
            right = sides.right;
            bottom = sides.bottom;
        }
        long inner = next.measure(constraints.offset(-(left + right), -(top + bottom)));
        int width = constraints.constrainWidth((int) (inner >> 32) + left + right);
        int height = constraints.constrainHeight((int) inner + top + bottom);
        innerOffset[0] = left;
        innerOffset[1] = top;
        return ((long) width << 32) | (height & 0xffffffffL);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof InsetsPadding && ((InsetsPadding) other).types == types;
    }

    @Override
    public int hashCode() {
        return types;
    }

    @Override
    public String toString() {
        return "windowInsetsPadding(" + types + ")";
    }
}
