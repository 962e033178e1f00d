/*
 * Paints a round icon. It fills the canvas with an accent-coloured disc, then, when iconName has
 * text, draws its first character upper-cased in bold white at the centre.
 */
package unnamed;

import android.graphics.Paint;

/**
 * Draws UiComponents.buttonIcon (kind 7) on its 28 dp canvas: a disc in the accent colour with the
 * first letter of iconName in white at its centre.
 */
public final class StringDrawLambda implements DbOperation {
    public final String iconName;
    public final byte kind;

    public StringDrawLambda(String iconName, byte kind) {
        this.iconName = iconName;
        this.kind = kind;
    }

    @Override
    public Object perform(Object input) {
        CanvasOps canvas = (CanvasOps) input;
        long size = canvas.getSize();
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) size);
        CanvasOps.drawCircle(canvas, ChartColors.accentColor, 0.0F, 0L, null, 2 | 4 | 16);
        if (iconName != null && !iconName.isEmpty()) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(ChartColor.toArgb(ChartColor.White));
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setFakeBoldText(true);
            // The text size is half the shorter side, so a 28 by 28 canvas gives letters 14 pixels
            // tall.
            paint.setTextSize(0.5F * Math.min(width, height));
            // offsetByCodePoints keeps a surrogate pair whole, so a first character outside the
            // basic plane is never split.
            String letter = iconName.substring(0, iconName.offsetByCodePoints(0, 1)).toUpperCase();
            // Ascent is negative and descent positive, so shifting by half their sum puts the
            // glyphs' vertical middle on the canvas centre.
            float baseline = height / 2.0F - (paint.ascent() + paint.descent()) / 2.0F;
            canvas.getCanvas().drawText(letter, width / 2.0F, baseline, paint);
        }
        return kotlin.Unit.INSTANCE;
    }
}
