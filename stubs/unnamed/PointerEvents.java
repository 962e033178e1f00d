package unnamed;

import android.view.MotionEvent;

import java.util.ArrayList;

/** Makes pointer events: the empty one, and those of an Android MotionEvent. */
public final class PointerEvents {
    /** An event of no changes (a node's last event before any came). */
    public static final PointerEvent EMPTY = new PointerEvent(PointerEvent.none(), null);

    private PointerEvents() {
    }

    /**
     * The event of a MotionEvent for a node level at (left, top) of view: each pointer's change,
     * the one going up or down marked so, positions relative to the level.
     */
    public static PointerEvent fromMotionEvent(MotionEvent event, int left, int top, LayoutNode view) {
        int action = event.getActionMasked();
        int actionIndex = event.getActionIndex();
        ArrayList<PointerChange> changes = new ArrayList<>();
        for (int i = 0; i < event.getPointerCount(); i++) {
            boolean isActionPointer = i == actionIndex;
            boolean down = action == MotionEvent.ACTION_DOWN || (action == MotionEvent.ACTION_POINTER_DOWN && isActionPointer);
            boolean up = action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL
                    || (action == MotionEvent.ACTION_POINTER_UP && isActionPointer);
            float x = event.getX(i) - left;
            float y = event.getY(i) - top;
            long position = pack(x, y);
            long uptime = event.getEventTime();
            float previousX = event.getHistorySize() > 0 ? event.getHistoricalX(i, event.getHistorySize() - 1) - left : x;
            float previousY = event.getHistorySize() > 0 ? event.getHistoricalY(i, event.getHistorySize() - 1) - top : y;
            byte type = event.getToolType(i) == MotionEvent.TOOL_TYPE_MOUSE ? (byte) 2
                    : event.getToolType(i) == MotionEvent.TOOL_TYPE_STYLUS ? (byte) 3 : (byte) 1;
            changes.add(new PointerChange(event.getPointerId(i), uptime, position, !up, event.getPressure(i),
                    down ? uptime : event.getDownTime(), down ? position : pack(previousX, previousY), !down, false, type,
                    0L, 1.0f, 0L));
        }
        return new PointerEvent(changes, event);
    }

    static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }
}
