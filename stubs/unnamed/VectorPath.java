package unnamed;

/**
 * Stands in for androidx.compose.ui.graphics.vector.PathBuilder under the name the robot screens
 * give it (its merged form is built with the kind 2; this class is that kind only).
 */
public class VectorPath extends PathBuilder {
    public VectorPath() {
    }

    public VectorPath(byte kind) {
    }

    /** PathBuilder().moveTo(x, y): a path that starts at x, y. */
    public static VectorPath startingAt(float x, float y) {
        VectorPath path = new VectorPath();
        path.moveTo(x, y);
        return path;
    }
}
