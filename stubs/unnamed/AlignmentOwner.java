package unnamed;

/**
 * Stands in for Compose's AlignmentLinesOwner: a measured child whose alignment lines a parent
 * collects (DispatchFunction kind 3). placeOrder is Integer.MAX_VALUE while it is not placed.
 */
public interface AlignmentOwner {
    int placeOrder();

    AlignmentTracker alignmentLines();

    /** Measures again, so that alignmentLines() holds fresh positions. */
    void recalculate();

    LayoutCoordinator coordinator();
}
