/*
 * Paints a check box into whatever area the CanvasOps reports. The size and stroke widths come
 * from the canvas, and checked alone chooses between a filled box with a tick path and an outlined
 * box.
 */
package unnamed;

/**
 * Draws UiComponents.toggleIcon (kind 0) on its canvas: a rounded check box, outlined while
 * unchecked and filled with the accent colour and a white tick while checked.
 */
public final class ToggleHandler implements DbOperation {
    public final byte kind;
    public final boolean checked;

    public ToggleHandler(byte kind, boolean checked) {
        this.kind = kind;
        this.checked = checked;
    }

    @Override
    public Object perform(Object input) {
        CanvasOps canvas = (CanvasOps) input;
        long size = canvas.getSize();
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) size);
        float stroke = canvas.toPx(2.0F);
        float corner = canvas.toPx(4.0F);
        long radius = pack(corner, corner);
        if (checked) {
            CanvasOps.drawRoundRect(canvas, ChartColors.accentColor, 0L, 0L, radius, null, 6 | 16);
            PathImpl tick = Paths.newPath();
            // The tick's points are fractions of the canvas, so the tick scales with it. On a 100
            // by 100 canvas it runs from (25,52) to (43,70) to (76,32).
            tick.moveTo(0.25F * width, 0.52F * height);
            tick.lineTo(0.43F * width, 0.7F * height);
            tick.lineTo(0.76F * width, 0.32F * height);
            CanvasOps.drawPath(canvas, tick, ChartColor.White, new StrokeStyle(stroke, 0.0F, 1, 1, null, 18), 0);
        } else {
            // The outline is inset by half the stroke so the stroke stays inside the canvas. With
            // a 2px stroke, the box starts at (1,1) and spans width-2 by height-2.
            float half = stroke / 2.0F;
            CanvasOps.drawRoundRect(canvas, ChartColors.mutedColor(), pack(half, half), pack(width - stroke, height - stroke), radius,
                    new StrokeStyle(stroke, 0.0F, 0, 0, null, 30), 0);
        }
        return kotlin.Unit.INSTANCE;
    }

    static long pack(float x, float y) {
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 4294967295L;
    }
}
