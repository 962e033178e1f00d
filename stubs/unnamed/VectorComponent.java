package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stands in for compose.ui's VectorComponent (the tree a VectorPainter draws): its root group, the
 * scale from the vector's viewport to the size it is drawn at, whether it must be drawn again, and
 * who is told when it must (ActionHandler holds its invalidate listener and its draw block).
 */
public final class VectorComponent {
    public final VectorNode root;
    public final Function0 invalidateCallback;
    public boolean isDirty = true;
    public float rootScaleX = 1f;
    public float rootScaleY = 1f;

    public VectorComponent(VectorNode root, Function0 invalidateCallback) {
        this.root = root;
        this.invalidateCallback = invalidateCallback;
    }
}
