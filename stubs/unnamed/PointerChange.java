package unnamed;

/**
 * Stands in for androidx.compose.ui.input.pointer.PointerInputChange: one pointer's state in one
 * event and in the event before. Positions are packed offsets (x's float bits high), relative to
 * the node that sees the event. A node that acts on a change consumes it, so outer nodes leave it.
 */
public final class PointerChange {
    public final long id;
    public final long uptime;
    public final long position;
    public final boolean pressed;
    public final float pressure;
    public final long previousUptime;
    public final long previousPosition;
    public final boolean previousPressed;
    /** 1 touch, 2 mouse, 3 stylus, 4 eraser; 0 unknown. */
    public final byte type;
    public final long scrollDelta;
    public final float scaleFactor;
    public final long panOffset;
    private boolean consumed;

    public PointerChange(long id, long uptime, long position, boolean pressed, float pressure, long previousUptime,
            long previousPosition, boolean previousPressed, boolean consumed, byte type, long scrollDelta,
            float scaleFactor, long panOffset) {
        this.id = id;
        this.uptime = uptime;
        this.position = position;
        this.pressed = pressed;
        this.pressure = pressure;
        this.previousUptime = previousUptime;
        this.previousPosition = previousPosition;
        this.previousPressed = previousPressed;
        this.consumed = consumed;
        this.type = type;
        this.scrollDelta = scrollDelta;
        this.scaleFactor = scaleFactor;
        this.panOffset = panOffset;
    }

    public boolean isConsumed() {
        return consumed;
    }

    /** Marks the change as used by this node. */
    public void consume() {
        consumed = true;
    }

    /** The pointer went up in this event and nobody used that (changedToUp). */
    public boolean isReleased() {
        return !consumed && previousPressed && !pressed;
    }

    /** The pointer went down in this event and nobody used that (changedToDown). */
    public boolean isPressedNow() {
        return !consumed && !previousPressed && pressed;
    }

    /**
     * Whether the pointer lies outside a node of the given size (packed IntSize) grown on each
     * side by padding (packed Size), as isOutOfBounds(size, extendedTouchPadding).
     */
    public boolean isOutside(long size, long padding) {
        float x = Float.intBitsToFloat((int) (position >> 32));
        float y = Float.intBitsToFloat((int) position);
        float padX = Float.intBitsToFloat((int) (padding >> 32));
        float padY = Float.intBitsToFloat((int) padding);
        int width = (int) (size >> 32);
        int height = (int) size;
        return x < -padX || x > width + padX || y < -padY || y > height + padY;
    }

    @Override
    public String toString() {
        return "PointerInputChange(id=" + id + ", uptime=" + uptime + ", pressed=" + pressed + ", previousPressed="
                + previousPressed + ", consumed=" + consumed + ")";
    }
}
