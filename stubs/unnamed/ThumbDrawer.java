package unnamed;

import androidx.compose.runtime.State;

import kotlin.Unit;

/**
 * Stands in for the draw block of material3's Checkbox (CheckboxImpl's Canvas): a rounded box
 * (filled, and outlined when the border colour differs), then the checkmark drawn up to
 * checkFraction of its length, pulled towards a centred dash by centerFraction (the
 * indeterminate state). Colours are states of boxed colours; strokes are in pixels.
 */
public final class ThumbDrawer implements Invokable {
    /** RadiusSize: the box's corner radius (dp). */
    private static final float RADIUS = 2.0f;

    private final State boxColor;
    private final State borderColor;
    private final StrokeStyle outlineStroke;
    private final State checkmarkColor;
    private final State checkFraction;
    private final State centerFraction;
    private final StrokeStyle checkStroke;
    private final ThumbHolder cache;

    public ThumbDrawer(State boxColor, State borderColor, StrokeStyle outlineStroke, State checkmarkColor, State checkFraction,
            State centerFraction, StrokeStyle checkStroke, ThumbHolder cache) {
        this.boxColor = boxColor;
        this.borderColor = borderColor;
        this.outlineStroke = outlineStroke;
        this.checkmarkColor = checkmarkColor;
        this.checkFraction = checkFraction;
        this.centerFraction = centerFraction;
        this.checkStroke = checkStroke;
        this.cache = cache;
    }

    @Override
    public Object perform(Object drawScope) {
        CanvasOps scope = (CanvasOps) drawScope;
        drawBox(scope, color(boxColor), color(borderColor), scope.toPx(RADIUS), outlineStroke.width);
        drawCheck(scope, color(checkmarkColor), ((Number) checkFraction.getValue()).floatValue(),
                ((Number) centerFraction.getValue()).floatValue());
        return Unit.INSTANCE;
    }

    private static long color(State state) {
        return ((ChartColor) state.getValue()).value;
    }

    private void drawBox(CanvasOps scope, long box, long border, float radius, float strokeWidth) {
        float half = strokeWidth / 2f;
        float side = CanvasOps.x(scope.getSize());
        if (box == border) {
            CanvasOps.drawRoundRect(scope, box, 0L, CanvasOps.pack(side, side), CanvasOps.pack(radius, radius), null, 2);
            return;
        }
        float inner = Math.max(0f, radius - strokeWidth);
        CanvasOps.drawRoundRect(scope, box, CanvasOps.pack(strokeWidth, strokeWidth),
                CanvasOps.pack(side - strokeWidth * 2f, side - strokeWidth * 2f), CanvasOps.pack(inner, inner), null, 0);
        float outer = radius - half;
        CanvasOps.drawRoundRect(scope, border, CanvasOps.pack(half, half), CanvasOps.pack(side - strokeWidth, side - strokeWidth),
                CanvasOps.pack(outer, outer), outlineStroke, 0);
    }

    private void drawCheck(CanvasOps scope, long color, float fraction, float gravitation) {
        float width = CanvasOps.x(scope.getSize());
        float crossX = lerp(0.4f, 0.5f, gravitation);
        float crossY = lerp(0.7f, 0.5f, gravitation);
        float leftY = lerp(0.5f, 0.5f, gravitation);
        float rightY = lerp(0.3f, 0.5f, gravitation);
        cache.checkPath.androidPath.reset();
        cache.checkPath.moveTo(width * 0.2f, width * leftY);
        cache.checkPath.lineTo(width * crossX, width * crossY);
        cache.checkPath.lineTo(width * 0.8f, width * rightY);
        cache.pathMeasure.setPath(cache.checkPath.androidPath, false);
        cache.pathToDraw.androidPath.reset();
        cache.pathMeasure.getSegment(0f, cache.pathMeasure.getLength() * fraction, cache.pathToDraw.androidPath, true);
        CanvasOps.drawPath(scope, cache.pathToDraw, color, checkStroke, 0);
    }

    private static float lerp(float start, float stop, float fraction) {
        return (1f - fraction) * start + fraction * stop;
    }
}
