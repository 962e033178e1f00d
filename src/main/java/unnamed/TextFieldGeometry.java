package unnamed;

import android.graphics.RectF;
import android.text.StaticLayout;

/** Where a text field's cursor is (foundation's getCursorRectInScroller). */
public final class TextFieldGeometry {
    /** DefaultCursorThickness (dp). */
    private static final float CURSOR_THICKNESS = 2f;

    private TextFieldGeometry() {
    }

    /**
     * The cursor's rectangle in the field, in pixels: the thickness of the cursor wide, one line
     * high, at offset of the shown text (the layout's), mirrored in a right-to-left field of the
     * given width. Without a layout the cursor is at the top left.
     */
    public static RectF cursorRect(PlacementContext scope, int offset, CharSequence transformedText, TextLayoutResult layout, boolean rtl,
            int width) {
        float left = 0f;
        float top = 0f;
        float bottom = 0f;
        if (layout != null) {
            StaticLayout text = layout.layout;
            int clamped = Math.max(0, Math.min(offset, text.getText().length()));
            int line = text.getLineForOffset(clamped);
            left = text.getPrimaryHorizontal(clamped);
            top = text.getLineTop(line);
            bottom = text.getLineBottom(line);
        }
        float thickness = Math.round(CURSOR_THICKNESS * scope.density);
        float cursorLeft = rtl ? width - left - thickness : left;
        return new RectF(cursorLeft, top, cursorLeft + thickness, bottom);
    }
}
