package unnamed;

import android.text.StaticLayout;

/** Stands in for androidx.compose.ui.text.TextLayoutResult: a laid-out text and its size. */
public final class TextLayoutResult {
    public final StaticLayout layout;
    /** The size in pixels, width in the high 32 bits (IntSize). */
    public final long size;

    public TextLayoutResult(StaticLayout layout, int width, int height) {
        this.layout = layout;
        this.size = LinearLayouts.pack(width, height);
    }
}
