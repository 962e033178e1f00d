package unnamed;

/**
 * Draws UiComponents.progressRing on its 18 by 60 canvas: a rounded upright gauge whose lower
 * progress share (0 to 1) is filled with color over a placeholder track; a highlighted gauge gets
 * an outline in the same colour.
 */
public final class RingLambda implements DbOperation {
    public final float progress;
    public final long color;
    public final boolean highlighted;

    public RingLambda(float progress, long color, boolean highlighted) {
        this.progress = progress;
        this.color = color;
        this.highlighted = highlighted;
    }

    @Override
    public Object perform(Object input) {
        CanvasOps canvas = (CanvasOps) input;
        long size = canvas.getSize();
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) size);
        float corner = width / 2.0F;
        long radius = ToggleHandler.pack(corner, corner);
        CanvasOps.drawRoundRect(canvas, ChartColors.placeholderColor(), 0L, 0L, radius, null, 6 | 16);
        float share = Math.max(0.0F, Math.min(1.0F, progress));
        if (share > 0.0F) {
            float filled = height * share;
            CanvasOps.drawRoundRect(canvas, color, ToggleHandler.pack(0.0F, height - filled), ToggleHandler.pack(width, filled), radius,
                    null, 16);
        }
        if (highlighted) {
            float stroke = canvas.toPx(2.0F);
            float half = stroke / 2.0F;
            CanvasOps.drawRoundRect(canvas, color, ToggleHandler.pack(half, half), ToggleHandler.pack(width - stroke, height - stroke),
                    radius, new StrokeStyle(stroke, 0.0F, 0, 0, null, 30), 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
