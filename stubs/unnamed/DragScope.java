package unnamed;

/** Stands in for foundation's ScrollDraggableState as a drag sees it: the scrolling logic it drives. */
public final class DragScope {
    public final ScrollingLogic logic;

    public DragScope(ScrollingLogic logic) {
        this.logic = logic;
    }
}
