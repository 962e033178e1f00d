package unnamed;

/** Stands in for compose.ui's VNode: a part of a vector's tree (a group or a path) that draws itself in a draw scope. */
public interface VectorNode {
    void draw(CanvasOps scope);
}
