package unnamed;

/** Stands in for the functions on Compose's CornerRadius (a packed pair of floats, x high). */
public final class Radii {
    private Radii() {
    }

    /** The radius made smaller by amount on each axis, never below zero. */
    public static long shrink(float amount, long radius) {
        return CanvasOps.pack(Math.max(0f, CanvasOps.x(radius) - amount), Math.max(0f, CanvasOps.y(radius) - amount));
    }
}
