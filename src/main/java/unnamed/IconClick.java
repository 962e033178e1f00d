/*
 * Reads the canvas size, draws the outline inside one stroke, then lays the bars in five fixed
 * slots within a 5-unit inset.
 */
package unnamed;

/**
 * Draws UiComponents.iconSlot on its 32 by 26 canvas: a level badge, an outlined rounded box
 * holding iconIndex + 1 upright bars (at most five) in the accent colour.
 */
public final class IconClick implements DbOperation {
    public final int iconIndex;

    public IconClick(int iconIndex) {
        this.iconIndex = iconIndex;
    }

    @Override
    public Object perform(Object input) {
        CanvasOps canvas = (CanvasOps) input;
        long size = canvas.getSize();
        // The packed size holds the width's float bits in the high 32 bits and the height's float
        // bits in the low 32.
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) size);
        float stroke = canvas.toPx(1.5F);
        // Drawing at half a stroke, with the size less one stroke, keeps the outline inside the
        // canvas.
        float half = stroke / 2.0F;
        float corner = canvas.toPx(5.0F);
        CanvasOps.drawRoundRect(canvas, ChartColors.mutedColor(), ToggleHandler.pack(half, half), ToggleHandler.pack(width - stroke, height - stroke),
                ToggleHandler.pack(corner, corner), new StrokeStyle(stroke, 0.0F, 0, 0, null, 30), 0);
        // Clamped to 1..5, so an index of -1 still gives one bar and an index of 9 gives five.
        int bars = Math.max(1, Math.min(5, iconIndex + 1));
        float inset = canvas.toPx(5.0F);
        // The slots are one fifth of the inner width whatever the bar count. For example, 32 px
        // wide with a 5 px inset gives 4.4 px slots and 2.64 px bars, each centred by 0.88 px.
        float slot = (width - 2.0F * inset) / 5.0F;
        float barWidth = slot * 0.6F;
        for (int i = 0; i < bars; i++) {
            float left = inset + i * slot + (slot - barWidth) / 2.0F;
            CanvasOps.drawRect(canvas, ChartColors.accentColor, ToggleHandler.pack(left, inset), ToggleHandler.pack(barWidth, height - 2.0F * inset),
                    1.0F, null, 8 | 16);
        }
        return kotlin.Unit.INSTANCE;
    }
}
