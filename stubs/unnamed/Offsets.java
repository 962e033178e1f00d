package unnamed;

/** Stands in for androidx.compose.ui.geometry.Offset's arithmetic on packed offsets (x's float bits high, y's low). */
public final class Offsets {
    private Offsets() {
    }

    /** Offset.plus: the offsets added component by component. */
    public static long plus(long offset, long other) {
        return CanvasOps.pack(CanvasOps.x(offset) + CanvasOps.x(other), CanvasOps.y(offset) + CanvasOps.y(other));
    }
}
