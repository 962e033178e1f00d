package unnamed;

import java.util.Collection;
import java.util.List;

/**
 * Draws UiComponents.titleBlock's bubble chart (kind 3) on its canvas: one column per day label
 * (values), each with a bubble whose area grows with that day's count in the data lined up with
 * the labels (a number, or the size of a collection); a day with nothing gets no bubble. The
 * labels sit along the bottom in labelStyle.
 */
public final class LegendPainter implements DbOperation {
    public final List values;
    public final List labels;
    public final TextLayouter measurer;
    public final TextStyle labelStyle;
    public final byte kind;

    public LegendPainter(List values, List labels, TextLayouter measurer, TextStyle labelStyle, byte kind) {
        this.values = values;
        this.labels = labels;
        this.measurer = measurer;
        this.labelStyle = labelStyle;
        this.kind = kind;
    }

    @Override
    public Object perform(Object input) {
        CanvasOps canvas = (CanvasOps) input;
        long size = canvas.getSize();
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) size);
        int days = values.size();
        if (days == 0) {
            return kotlin.Unit.INSTANCE;
        }
        float labelArea = canvas.toPx(24.0F);
        float column = width / days;
        float plotHeight = height - labelArea;
        double most = 0.0;
        for (int i = 0; i < days; i++) {
            most = Math.max(most, count(i));
        }
        float largest = Math.min(column, plotHeight) * 0.45F;
        float smallest = canvas.toPx(3.0F);
        for (int i = 0; i < days; i++) {
            float centerX = column * i + column / 2.0F;
            double amount = count(i);
            if (amount > 0.0 && most > 0.0) {
                float radius = Math.max(smallest, (float) (largest * Math.sqrt(amount / most)));
                CanvasOps.drawCircle(canvas, ChartColors.accentColor, radius, ToggleHandler.pack(centerX, plotHeight / 2.0F), null, 16);
            }
            TextLayoutResult label = TextLayouter.measure(measurer, String.valueOf(values.get(i)), labelStyle);
            float labelWidth = (int) (label.size >> 32);
            float labelHeight = (int) (label.size & 4294967295L);
            TextDrawer.drawText(canvas, label, ToggleHandler.pack(centerX - labelWidth / 2.0F, plotHeight + (labelArea - labelHeight) / 2.0F));
        }
        return kotlin.Unit.INSTANCE;
    }

    /** The day's count: its number, the size of its collection, or 0. */
    private double count(int index) {
        if (labels == null || index >= labels.size()) {
            return 0.0;
        }
        Object day = labels.get(index);
        if (day instanceof Number) {
            return ((Number) day).doubleValue();
        }
        if (day instanceof Collection) {
            return ((Collection) day).size();
        }
        return day != null ? 1.0 : 0.0;
    }
}
