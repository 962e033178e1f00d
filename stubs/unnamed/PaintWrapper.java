package unnamed;

import android.graphics.BlendMode;
import android.graphics.Paint;

/**
 * Stands in for Compose's AndroidPaint: a Compose paint over a platform paint (nativePaint). Blend
 * modes are Compose's values, which follow android.graphics.BlendMode's order (3 is SrcOver).
 */
public final class PaintWrapper {
    public final Paint nativePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /** Alpha from 0 (clear) to 1 (opaque). */
    public void setAlpha(float alpha) {
        nativePaint.setAlpha(Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f));
    }

    public void setBlendMode(int blendMode) {
        nativePaint.setBlendMode(BlendMode.values()[blendMode]);
    }

    public void setColorFilter(ColorFilterValue colorFilter) {
        nativePaint.setColorFilter(colorFilter != null ? colorFilter.nativeColorFilter : null);
    }
}
