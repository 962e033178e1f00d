/*
 * Renders one chart frame when perform receives a CanvasOps. It first derives a plot rectangle
 * from the canvas size, draws horizontal grid lines with value labels, and thins and places the
 * x-axis labels. It then draws the series as bars, a smoothed line or filled area, or dots with a
 * dashed connector, chosen by the chart type's ordinal. After the series it adds an optional
 * dashed reference line, arrow markers for nonzero flags and a tooltip for the selected index, so
 * later items paint over earlier ones. Every y coordinate comes from UiComponents.interpolateY
 * over minValue..maxValue and every x from UiComponents.valueToOffset, so changing either helper
 * moves all layers together.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.MutableIntState;

import android.graphics.DashPathEffect;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Holds everything needed to paint as final fields; perform reads them on each call and returns
 * Unit, keeping no state of its own between calls.
 */
public final class ChartPainter implements DbOperation {
    /**
     * Entries are cast to Double; a null entry leaves a gap, with no point, bar, flag marker or
     * tooltip at that index.
     */
    public final List values;
    public final ChartType chartType;
    public final boolean roundToStep;
    public final double minValue;
    public final double stepSize;
    public final double maxValue;
    public final TextLayouter textMeasurer;
    public final TextStyle textStyle;
    public final ArrayList labels;
    /**
     * When non-null, each entry is a fraction of the plot width that places the x label at the
     * same index.
     */
    public final List xPositions;
    public final List offsets;
    public final long labelColorArgb;
    public final Double referenceValue;
    /**
     * One number per value index; zero, or an index with no value, draws no marker, while the sign
     * and size of a nonzero flag set the arrow's direction and length.
     */
    public final List flags;
    public final DbOperation labelFormatter;
    public final ColorSpec labelColor;
    /**
     * Index of the selected value; it picks the outlined bar and the tooltip, and an index outside
     * values draws neither.
     */
    public final MutableIntState selection;

    public ChartPainter(List values, ChartType chartType, boolean roundToStep, double minValue, double stepSize, double maxValue, TextLayouter textMeasurer, TextStyle textStyle, ArrayList labels, List xPositions, List offsets, long labelColorArgb, Double referenceValue, List flags, DbOperation labelFormatter, ColorSpec labelColor, MutableIntState selection) {
        this.values = values;
        this.chartType = chartType;
        this.roundToStep = roundToStep;
        this.minValue = minValue;
        this.stepSize = stepSize;
        this.maxValue = maxValue;
        this.textMeasurer = textMeasurer;
        this.textStyle = textStyle;
        this.labels = labels;
        this.xPositions = xPositions;
        this.offsets = offsets;
        this.labelColorArgb = labelColorArgb;
        this.referenceValue = referenceValue;
        this.flags = flags;
        this.labelFormatter = labelFormatter;
        this.labelColor = labelColor;
        this.selection = selection;
    }

    // Offsets and sizes are packed into a long: x in the high 32 bits, y in the low 32 bits.
    @Override
    public final Object perform(Object obj) {
        CanvasOps canvasOps = (CanvasOps) obj;
        // The getClass call throws NullPointerException on a null canvas before anything is drawn.
        canvasOps.getClass();
        // Insets in dp are 44 on the left for value labels, 12 on the right and top, and 36 at the
        // bottom for x labels; a 400x300 px canvas at density 1 gives a plot from x 44 to 388 and
        // y 12 to 264.
        float left = canvasOps.toPx(44.0f);
        float right = Float.intBitsToFloat((int) (canvasOps.getSize() >> 32)) - canvasOps.toPx(12.0f);
        float top = canvasOps.toPx(12.0f);
        float bottom = Float.intBitsToFloat((int) (canvasOps.getSize() & 4294967295L)) - canvasOps.toPx(36.0f);
        List list = this.values;
        int size = list.size();
        float plotWidth = right - left;
        ChartType barsType = ChartType.BARS;
        ChartType type = this.chartType;
        float step = plotWidth / Math.max(1, type == barsType ? size : size - 1);
        boolean roundToStep = this.roundToStep;
        double minValue = this.minValue;
        double stepSize = this.stepSize;
        // With rounding, the first tick is the smallest multiple of stepSize not below minValue,
        // and the 1e-9 keeps a minValue that is already a multiple from skipping ahead. For
        // minValue 3 and stepSize 2, ceil(1.5)=2 gives a first tick of 4; without rounding the
        // tick starts at 3.
        double tick = roundToStep ? Math.ceil((minValue / stepSize) - 0.000000001d) * stepSize : minValue;
        TextStyle textStyle;
        TextLayouter textLayouter;
        double maxValue;
        ChartType areaType;
        // Horizontal grid lines with their value labels
        while (true) {
            maxValue = this.maxValue;
            areaType = ChartType.AREA;
            textLayouter = this.textMeasurer;
            textStyle = this.textStyle;
            // The same tolerance lets a tick meant to land exactly on maxValue still be drawn
            // after repeated floating additions.
            if (!(tick <= maxValue + 0.000000001d)) {
                break;
            }
            float tickY = UiComponents.interpolateY(bottom, minValue, maxValue, top, tick);
            ColorSet colorSet = ChartColors.colorSet;
            // Area charts use their own grid colour; the line spans the full plot width at the
            // tick's y.
            CanvasOps.drawLine(canvasOps, type == areaType ? ChartColors.areaGridColor() : ChartColors.gridColor(),
                    (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(tickY) & 4294967295L,
                    (long) Float.floatToRawIntBits(right) << 32 | Float.floatToRawIntBits(tickY) & 4294967295L, 2.0f, 0, null,
                    496);
            // A whole step prints the tick as a truncated int. Otherwise the format is one decimal
            // when ten steps make a whole number and two decimals if not, and a trailing ".0" is
            // dropped. For stepSize 0.5 and tick 2.0 the format gives "2.0", shown as "2".
            TextLayoutResult tickLabel = TextLayouter.measure(textLayouter,
                    stepSize % 1.0d == 0.0d ? String.valueOf((int) tick)
                    : StringUtils.removeSuffix(Moment.format(10.0d * stepSize % 1.0d < 1.0E-6d ? "%.1f" : "%.2f", Double.valueOf(tick)), ".0"), textStyle);
            long tickLabelSize = tickLabel.size;
            // The label's right edge sits 10dp left of the plot, and the label is centred
            // vertically on its grid line.
            float tickLabelX = left - (int) (tickLabelSize >> 32) - canvasOps.toPx(10.0f);
            float tickLabelY = tickY - (int) (tickLabelSize & 4294967295L) / 2;
            TextDrawer.drawText(canvasOps, tickLabel, (long) Float.floatToRawIntBits(tickLabelX) << 32 | Float.floatToRawIntBits(tickLabelY) & 4294967295L);
            tick += stepSize;
        }
        ArrayList labels = this.labels;
        Iterator it = labels.iterator();
        Integer widest;
        // Finds the widest x label in px, measured with the same style used for drawing; it is
        // null when there are no labels and becomes 0 below.
        if (!it.hasNext()) {
            widest = null;
        } else {
            widest = Integer.valueOf((int) (TextLayouter.measure(textLayouter, (String) it.next(), textStyle).size >> 32));
            while (it.hasNext()) {
                Integer width = Integer.valueOf((int) (TextLayouter.measure(textLayouter, (String) it.next(), textStyle).size >> 32));
                if (widest.compareTo(width) < 0) {
                    widest = width;
                }
            }
        }
        int maxLabelWidth = widest != null ? widest.intValue() : 0;
        float labelCount = labels.size();
        // Each label needs its width plus a 12dp gap. The stride is that total divided by the room
        // available, rounded up, where the room is plotWidth alone when xPositions are given and
        // plotWidth plus one step otherwise. For 10 labels of width 50 at density 1 the need is
        // 620; with plotWidth 344 and step 86 the room is 430, giving stride 2.
        float labelsWidth = (canvasOps.toPx(12.0f) + maxLabelWidth) * labelCount;
        List xPositions = this.xPositions;
        // Only every n-th label is drawn so that the labels do not overlap
        int labelStride = Math.max(1, (int) (float) Math.ceil(labelsWidth / (xPositions != null ? plotWidth : plotWidth + step)));
        int labelTotal = labels.size();
        int labelIndex = 0;
        List offsets;
        while (true) {
            offsets = this.offsets;
            if (labelIndex >= labelTotal) {
                break;
            }
            // Counting from the last label means the final label is always drawn, with the rest
            // spaced stride apart back from it; with 5 labels and stride 2, indexes 4, 2 and 0 are
            // drawn.
            if ((labels.size() - 1 - labelIndex) % labelStride == 0) {
                TextLayoutResult label = TextLayouter.measure(textLayouter, (String) labels.get(labelIndex), textStyle);
                long labelSize = label.size;
                float labelCenter;
                if (xPositions != null) {
                    labelCenter = (float) ((Number) xPositions.get(labelIndex)).doubleValue() * plotWidth + left;
                } else {
                    labelCenter = UiComponents.valueToOffset(offsets, left, right, type, step, size, labelIndex);
                }
                int labelWidth = (int) (labelSize >> 32);
                // The label is centred on its x but clamped between 0 and canvas width minus label
                // width, so edge labels stay on the canvas.
                float labelX = MathUtil.coerceIn(labelCenter - labelWidth / 2, 0.0f, Float.intBitsToFloat((int) (canvasOps.getSize() >> 32)) - labelWidth);
                float labelY = canvasOps.toPx(14.0f) + bottom;
                TextDrawer.drawText(canvasOps, label, (long) Float.floatToRawIntBits(labelX) << 32 | Float.floatToRawIntBits(labelY) & 4294967295L);
            }
            labelIndex++;
        }
        // Collects screen points for non-null values only; because nulls are dropped, line and dot
        // series join across gaps and point indexes can differ from value indexes.
        ArrayList points = new ArrayList<>();
        Iterator valueIterator = list.iterator();
        int pointIndex = 0;
        while (valueIterator.hasNext()) {
            Object next = valueIterator.next();
            int nextIndex = pointIndex + 1;
            // A negative index can only come from int overflow of the counter, which is reported
            // through CollectionUtils.throwIndexOverflow.
            if (pointIndex < 0) {
                CollectionUtils.throwIndexOverflow();
                throw null;
            }
            Number number = (Double) next;
            Offset point;
            if (number != null) {
                double doubleValue = number.doubleValue();
                float pointX = UiComponents.valueToOffset(offsets, left, right, type, step, size, pointIndex);
                float pointY = UiComponents.interpolateY(bottom, minValue, maxValue, top, doubleValue);
                long packed = (long) Float.floatToRawIntBits(pointX) << 32 | Float.floatToRawIntBits(pointY) & 4294967295L;
                point = new Offset(packed);
            } else {
                point = null;
            }
            if (point != null) {
                points.add(point);
            }
            pointIndex = nextIndex;
        }
        int ordinal = type.ordinal();
        long color = this.labelColorArgb;
        MutableIntState selection = this.selection;
        // Ordinal 1 takes the bar branch at the end and ordinal 3 the dotted branch. Any other
        // ordinal takes the curve branch, which also fills when the type is AREA.
        if (ordinal != 1) {
            if (ordinal != 3) {
                if (!points.isEmpty()) {
                    PathImpl path = PathFactory.create();
                    path.moveTo(Float.intBitsToFloat((int) (((Offset) points.get(0)).packedValue >> 32)),
                            Float.intBitsToFloat((int) (((Offset) points.get(0)).packedValue & 4294967295L)));
                    int pointCount = points.size();
                    for (int i = 1; i < pointCount; i++) {
                        long previous = ((Offset) points.get(i - 1)).packedValue;
                        long current = ((Offset) points.get(i)).packedValue;
                        float previousX = Float.intBitsToFloat((int) (previous >> 32));
                        int currentXBits = (int) (current >> 32);
                        // Each segment is a cubic whose two control points share the horizontal
                        // midpoint, the first at the previous y and the second at the current y,
                        // so the curve leaves and enters every point flat. From (0,100) to (40,60)
                        // the controls are (20,100) and (20,60).
                        float midX = (Float.intBitsToFloat(currentXBits) + previousX) / 2.0f;
                        float previousY = Float.intBitsToFloat((int) (previous & 4294967295L));
                        int currentYBits = (int) (current & 4294967295L);
                        path.cubicTo(midX, previousY, midX, Float.intBitsToFloat(currentYBits), Float.intBitsToFloat(currentXBits),
                                Float.intBitsToFloat(currentYBits));
                    }
                    if (type == areaType) {
                        // The fill copies the curve and closes it down to the plot bottom under
                        // the last and first points, leaving the original path open for the
                        // stroke.
                        PathImpl fillPath = PathFactory.create();
                        PathImpl.addPath(fillPath, path);
                        fillPath.lineTo(Float.intBitsToFloat((int) (((Offset) ListOps.last(points)).packedValue >> 32)), bottom);
                        fillPath.lineTo(Float.intBitsToFloat((int) (((Offset) ListOps.first(points)).packedValue >> 32)), bottom);
                        fillPath.close();
                        ChartColor[] gradientStops = new ChartColor[2];
                        long topColor = ChartColor.withAlpha(0.35f, color);
                        gradientStops[0] = new ChartColor(topColor);
                        long bottomColor = ChartColor.withAlpha(0.05f, color);
                        gradientStops[1] = new ChartColor(bottomColor);
                        List gradientColors = CollectionUtils.listOf(gradientStops);
                        // Only the low bits are set, so the gradient's ends are (0, top) and (0,
                        // bottom), running vertically from 35% alpha to 5% alpha of the series
                        // colour.
                        long gradientStart = Float.floatToRawIntBits(top) & 4294967295L;
                        long gradientEnd = Float.floatToRawIntBits(bottom) & 4294967295L;
                        CanvasOps.drawPathWithBrush(canvasOps, fillPath, new GradientShader(gradientColors, null, gradientStart, gradientEnd), 0.0f, null, 60);
                    }
                    float strokeWidth = canvasOps.toPx(3.0f);
                    CanvasOps.drawPath(canvasOps, path, color, new StrokeStyle(strokeWidth, 0.0f, 1, 0, null, 26), 52);
                    // A single point yields a path with just a moveTo, so it also gets a 5dp dot.
                    if (points.size() == 1) {
                        CanvasOps.drawCircle(canvasOps, color, canvasOps.toPx(5.0f), ((Offset) points.get(0)).packedValue, null, 120);
                    }
                }
            } else {
                // The dashed connector needs at least two points; its dash intervals of 4 on and 6
                // off are raw px, not dp.
                if (points.size() > 1) {
                    PathImpl path = PathFactory.create();
                    path.moveTo(Float.intBitsToFloat((int) (((Offset) points.get(0)).packedValue >> 32)),
                            Float.intBitsToFloat((int) (((Offset) points.get(0)).packedValue & 4294967295L)));
                    Iterator rest = ListOps.tail(points).iterator();
                    while (rest.hasNext()) {
                        long packed = ((Offset) rest.next()).packedValue;
                        path.lineTo(Float.intBitsToFloat((int) (packed >> 32)), Float.intBitsToFloat((int) (packed & 4294967295L)));
                    }
                    ColorSet colorSet = ChartColors.colorSet;
                    long dashColor = ChartColors.dashColor();
                    float strokeWidth = canvasOps.toPx(2.0f);
                    float[] intervals = {4.0f, 6.0f};
                    DashPathEffect effect = new DashPathEffect(intervals, 0.0f);
                    PathEffectWrapper pathEffectWrapper = new PathEffectWrapper(effect);
                    CanvasOps.drawPath(canvasOps, path, dashColor, new StrokeStyle(strokeWidth, 0.0f, 0, 0, pathEffectWrapper, 14), 52);
                }
                // Dot radius in dp is 6 without offsets; with offsets it is 2 for more than 40
                // points and 3.5 otherwise.
                float radius = offsets == null ? 6.0f : points.size() > 40 ? 2.0f : 3.5f;
                int pointCount = points.size();
                for (int i = 0; i < pointCount; i++) {
                    long packed = ((Offset) points.get(i)).packedValue;
                    CanvasOps.drawCircle(canvasOps, color, canvasOps.toPx(radius), packed, null, 120);
                }
            }
        } else {
            // Bars walk the original values so that barIndex stays aligned with the selection
            // index; null, zero and negative values draw no bar.
            Iterator barIterator = list.iterator();
            int barIndex = 0;
            while (barIterator.hasNext()) {
                Object next = barIterator.next();
                int nextIndex = barIndex + 1;
                if (barIndex < 0) {
                    CollectionUtils.throwIndexOverflow();
                    throw null;
                }
                Double barValue = (Double) next;
                if (barValue != null && !(barValue <= 0.0d)) {
                    // Bar width is 45% of a slot, capped at 26dp; at density 1, step 68.8 hits the
                    // cap of 26, while step 40 gives 18.
                    float barWidth = Math.min(0.45f * step, canvasOps.toPx(26.0f));
                    float barCenter = UiComponents.valueToOffset(offsets, left, right, type, step, size, barIndex);
                    float barTop = UiComponents.interpolateY(bottom, minValue, maxValue, top, barValue);
                    long barLeftBits = Float.floatToRawIntBits(barCenter - barWidth / 2.0f);
                    long topLeft = Float.floatToRawIntBits(barTop) & 4294967295L | barLeftBits << 32;
                    int topBits = (int) (topLeft & 4294967295L);
                    // Each bar grows upward from the plot bottom to the value's y.
                    float barHeight = bottom - Float.intBitsToFloat(topBits);
                    CanvasOps.drawRect(canvasOps, color, topLeft,
                            (long) Float.floatToRawIntBits(barWidth) << 32 | Float.floatToRawIntBits(barHeight) & 4294967295L, 0.0f,
                            null, 120);
                    // The outline is drawn after the fill so it sits over the bar whose index
                    // equals selection.getIntValue().
                    if (barIndex == selection.getIntValue()) {
                        ColorSet colorSet = ChartColors.colorSet;
                        long highlightColor = ChartColors.highlightColor();
                        float outlineHeight = bottom - Float.intBitsToFloat(topBits);
                        long outlineSize = (long) Float.floatToRawIntBits(barWidth) << 32 | Float.floatToRawIntBits(outlineHeight) & 4294967295L;
                        float strokeWidth = canvasOps.toPx(3.0f);
                        CanvasOps.drawRect(canvasOps, highlightColor, topLeft, outlineSize, 0.0f, new StrokeStyle(strokeWidth, 0.0f, 0, 0, null, 30), 104);
                    }
                }
                barIndex = nextIndex;
            }
        }
        Number number = this.referenceValue;
        if (number != null) {
            double doubleValue = number.doubleValue();
            long referenceColor = ChartColors.referenceColor;
            // The reference line spans the plot at the reference value's y, 2dp wide (3dp / 1.5)
            // and dashed 14 on, 12 off in px.
            float startY = UiComponents.interpolateY(bottom, minValue, maxValue, top, doubleValue);
            long start = (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(startY) & 4294967295L;
            float endY = UiComponents.interpolateY(bottom, minValue, maxValue, top, doubleValue);
            long end = (long) Float.floatToRawIntBits(right) << 32 | Float.floatToRawIntBits(endY) & 4294967295L;
            float strokeWidth = canvasOps.toPx(3.0f) / 1.5f;
            float[] intervals = {14.0f, 12.0f};
            DashPathEffect effect = new DashPathEffect(intervals, 0.0f);
            CanvasOps.drawLine(canvasOps, referenceColor, start, end, strokeWidth, 0, new PathEffectWrapper(effect), 464);
        }
        // Flag markers: a circle with an arrow whose direction and length follow the flag value
        Iterator flagIterator = this.flags.iterator();
        int flagIndex = 0;
        while (flagIterator.hasNext()) {
            Object next = flagIterator.next();
            int nextIndex = flagIndex + 1;
            if (flagIndex < 0) {
                CollectionUtils.throwIndexOverflow();
                throw null;
            }
            int flag = ((Number) next).intValue();
            // getOrNull gives null for a flag with no matching value, so flags beyond the values
            // are ignored.
            Double flagValue = (Double) ListOps.getOrNull(flagIndex, list);
            if (flagValue != null) {
                double doubleValue = flagValue;
                if (flag != 0) {
                    float markerX = UiComponents.valueToOffset(offsets, left, right, type, step, size, flagIndex);
                    // The 9dp marker circle is centred 16dp above the value's point.
                    float markerY = UiComponents.interpolateY(bottom, minValue, maxValue, top, doubleValue) - canvasOps.toPx(16.0f);
                    long center = (long) Float.floatToRawIntBits(markerX) << 32 | Float.floatToRawIntBits(markerY) & 4294967295L;
                    float circleRadius = canvasOps.toPx(9.0f);
                    float arrowUnit = canvasOps.toPx(4.0f);
                    ColorSet colorSet = ChartColors.colorSet;
                    CanvasOps.drawCircle(canvasOps, ChartColors.highlightColor(), circleRadius, center, null, 120);
                    long shaftColor = ChartColors.themed(4280163870L, 4294967295L);
                    int centerXBits = (int) (center >> 32);
                    float centerX = Float.intBitsToFloat(centerXBits);
                    int centerYBits = (int) (center & 4294967295L);
                    float centerY = Float.intBitsToFloat(centerYBits);
                    float flagFactor = flag;
                    // The shaft's half-length is 4dp times the flag. For a positive flag it runs
                    // from below the centre to above it, a negative flag reverses it, and larger
                    // flags lengthen it; for flag 2 at density 1 it runs from y+8 to y-8.
                    float shaftLength = arrowUnit * flagFactor;
                    long shaftStart = (long) Float.floatToRawIntBits(centerX) << 32
                            | Float.floatToRawIntBits(centerY + shaftLength) & 4294967295L;
                    float shaftEndX = Float.intBitsToFloat(centerXBits);
                    float shaftEndY = Float.intBitsToFloat(centerYBits) - shaftLength;
                    CanvasOps.drawLine(canvasOps, shaftColor, shaftStart,
                            (long) Float.floatToRawIntBits(shaftEndX) << 32
                            | Float.floatToRawIntBits(shaftEndY) & 4294967295L, canvasOps.toPx(2.0f), 1, null, 480);
                    long leftHeadColor = ChartColors.themed(4280163870L, 4294967295L);
                    float leftTipX = Float.intBitsToFloat(centerXBits);
                    float leftTipY = Float.intBitsToFloat(centerYBits) - shaftLength;
                    long leftTipXBits = Float.floatToRawIntBits(leftTipX);
                    long leftTip = Float.floatToRawIntBits(leftTipY) & 4294967295L | leftTipXBits << 32;
                    float leftBaseX = Float.intBitsToFloat(centerXBits);
                    float headSize = arrowUnit * 0.8f;
                    float leftBaseY = Float.intBitsToFloat(centerYBits) - shaftLength;
                    // Each head line goes from the tip 3.2dp (0.8 of 4dp) to one side and back
                    // toward the shaft by headSize times flag; for flag 2 the ends are at x∓3.2,
                    // y-8+6.4.
                    float headRise = headSize * flagFactor;
                    long leftEndXBits = Float.floatToRawIntBits(leftBaseX - headSize);
                    CanvasOps.drawLine(canvasOps, leftHeadColor, leftTip, Float.floatToRawIntBits(leftBaseY + headRise) & 4294967295L | leftEndXBits << 32, canvasOps.toPx(2.0f), 1, null,
                            480);
                    long rightHeadColor = ChartColors.themed(4280163870L, 4294967295L);
                    float rightTipX = Float.intBitsToFloat(centerXBits);
                    float rightTipY = Float.intBitsToFloat(centerYBits) - shaftLength;
                    long rightTipXBits = Float.floatToRawIntBits(rightTipX);
                    long rightTip = Float.floatToRawIntBits(rightTipY) & 4294967295L | rightTipXBits << 32;
                    float rightEndX = Float.intBitsToFloat(centerXBits) + headSize;
                    float rightEndY = Float.intBitsToFloat(centerYBits) - shaftLength + headRise;
                    long rightEndXBits = Float.floatToRawIntBits(rightEndX);
                    CanvasOps.drawLine(canvasOps, rightHeadColor, rightTip, Float.floatToRawIntBits(rightEndY) & 4294967295L | rightEndXBits << 32, canvasOps.toPx(2.0f), 1, null, 480);
                }
            }
            flagIndex = nextIndex;
        }
        // Tooltip above the selected value
        Double selectedValue = (Double) ListOps.getOrNull(selection.getIntValue(), list);
        if (selectedValue != null && type != areaType) {
            float selectedX = UiComponents.valueToOffset(offsets, left, right, type, step, size, selection.getIntValue());
            float selectedY = UiComponents.interpolateY(bottom, minValue, maxValue, top, selectedValue);
            long selectedXBits = Float.floatToRawIntBits(selectedX);
            long anchor = Float.floatToRawIntBits(selectedY) & 4294967295L | selectedXBits << 32;
            // Line charts mark the selected point with a 6dp filled dot and a 1.5dp ring drawn
            // over it.
            if (type == ChartType.LINE) {
                CanvasOps.drawCircle(canvasOps, color, canvasOps.toPx(6.0f), anchor, null, 120);
                long ringColor = ChartColor.CONTRAST;
                float ringRadius = canvasOps.toPx(6.0f);
                float ringWidth = canvasOps.toPx(1.5f);
                CanvasOps.drawCircle(canvasOps, ringColor, ringRadius, anchor, new StrokeStyle(ringWidth, 0.0f, 0, 0, null, 30), 104);
            }
            // The tooltip text comes from labelFormatter applied to the selected value, set in
            // bold 13sp.
            TextLayoutResult tooltip = TextLayouter.measure(textLayouter, (String) this.labelFormatter.perform(selectedValue), new TextStyle(ChartColor.CONTRAST, TextUnits.sp(13), FontWeight.Bold, this.labelColor, 0L, 0, 0L, 16777176));
            long tooltipSize = tooltip.size;
            // The box pads the text by 12dp on the left and right and 7dp on the top and bottom,
            // matching the text offset applied below.
            float boxWidth = canvasOps.toPx(24.0f) + (int) (tooltipSize >> 32);
            float boxHeight = canvasOps.toPx(14.0f) + (int) (tooltipSize & 4294967295L);
            // The box is centred on the anchor but clamped between the plot's left edge and canvas
            // width minus box width.
            float boxLeft = MathUtil.coerceIn(Float.intBitsToFloat((int) (anchor >> 32)) - boxWidth / 2.0f, left,
                    Float.intBitsToFloat((int) (canvasOps.getSize() >> 32)) - boxWidth);
            // The box sits 12dp above the point; if that would cross the canvas top it is pinned
            // to y 0 instead.
            float aboveAnchor = Float.intBitsToFloat((int) (anchor & 4294967295L)) - boxHeight - canvasOps.toPx(12.0f);
            float boxTop = 0.0f;
            if (!(aboveAnchor < 0.0f)) {
                boxTop = aboveAnchor;
            }
            ColorSet colorSet = ChartColors.colorSet;
            long boxColor = ChartColors.themed(4280163870L, 4286479998L);
            long boxTopLeft = (long) Float.floatToRawIntBits(boxLeft) << 32 | Float.floatToRawIntBits(boxTop) & 4294967295L;
            long boxSize = (long) Float.floatToRawIntBits(boxWidth) << 32 | Float.floatToRawIntBits(boxHeight) & 4294967295L;
            float cornerRadius = canvasOps.toPx(12.0f);
            CanvasOps.drawRoundRect(canvasOps, boxColor, boxTopLeft, boxSize, (long) Float.floatToRawIntBits(cornerRadius) << 32 | Float.floatToRawIntBits(cornerRadius) & 4294967295L,
                    null, 240);
            float textX = canvasOps.toPx(12.0f) + boxLeft;
            float textY = canvasOps.toPx(7.0f) + boxTop;
            TextDrawer.drawText(canvasOps, tooltip, (long) Float.floatToRawIntBits(textX) << 32 | Float.floatToRawIntBits(textY) & 4294967295L);
        }
        return Unit.INSTANCE;
    }
}
