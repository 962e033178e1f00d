/*
 * Draws a pet's weight line in a Compose canvas. render picks the area and colour from the
 * defaults mask or the given values. draw scales the readings into the canvas size and strokes one
 * path. Points are spaced evenly by index, not by time.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Path;

import java.util.List;

import kotlin.Unit;

/**
 * A line through a pet's weights, spread over the width and scaled between the lowest and highest
 * weight (FunctionDispatcher kind 25 restarts it). The defaults mask: 1 modifier (fill the width,
 * 120 dp high), 2 the line colour (the accent).
 */
public final class WeightGraph {
    private WeightGraph() {
    }

    public static void render(int defaults, Composer composer, ModifierChain modifier, Long lineColor, WeightPoints points) {
        ModifierChain area = (defaults & 1) != 0 || modifier == null
                ? Modifiers.fillWidth(Modifier.INSTANCE, 1f).then(new SizeModifier(Float.NaN, 120f, Float.NaN, Float.NaN, true)) : modifier;
        long color = (defaults & 2) != 0 || lineColor == null ? ChartColors.accent : lineColor;
        DrawUtils.canvas(area, scope -> {
            draw((CanvasOps) scope, points.readings, color);
            return Unit.INSTANCE;
        }, composer, 0);
    }

    private static void draw(CanvasOps scope, List<Timestamped> readings, long color) {
        // Fewer than two readings draw nothing, which also keeps the x divisor below from being
        // zero.
        if (readings.size() < 2) {
            return;
        }
        double low = Double.MAX_VALUE;
        double high = -Double.MAX_VALUE;
        for (Timestamped reading : readings) {
            low = Math.min(low, reading.weight);
            high = Math.max(high, reading.weight);
        }
        // When every weight is equal the span is 1, so all points sit at the bottom.
        double span = high > low ? high - low : 1.0;
        // The size packs the width's float bits in the high 32 bits and the height's in the low
        // 32.
        float width = Float.intBitsToFloat((int) (scope.getSize() >> 32));
        float height = Float.intBitsToFloat((int) scope.getSize());
        Path line = new Path();
        for (int i = 0; i < readings.size(); i++) {
            float x = width * i / (readings.size() - 1);
            // Heavier is higher: with low 10, high 12 and height 100, a weight of 11 gives y = 100
            // - 0.5 * 100 = 50.
            float y = (float) (height - (readings.get(i).weight - low) / span * height);
            if (i == 0) {
                line.moveTo(x, y);
            } else {
                line.lineTo(x, y);
            }
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2f * scope.getDensity());
        paint.setColor(ChartColor.toArgb(color));
        scope.getCanvas().drawPath(line, paint);
    }
}
