package unnamed;

import kotlin.Unit;

/**
 * The divider's draw block: a line of thickness dp in color across the whole width, at half the
 * thickness from the top.
 */
public final class DividerDraw implements DbOperation {
    public final float thickness;
    public final long color;

    public DividerDraw(float thickness, long color) {
        this.thickness = thickness;
        this.color = color;
    }

    @Override
    public Object perform(Object input) {
        CanvasOps scope = (CanvasOps) input;
        float strokePx = thickness * scope.getDensity();
        float y = strokePx / 2f;
        float width = Float.intBitsToFloat((int) (scope.getSize() >> 32));
        CanvasOps.drawLine(scope, color, offset(0f, y), offset(width, y), strokePx, 0, null, 0);
        return Unit.INSTANCE;
    }

    private static long offset(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }
}
