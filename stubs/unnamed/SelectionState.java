package unnamed;

/**
 * Stands in for foundation's TextPreparedSelectionState: the x position that up and down keys keep
 * while they move through lines of a text field (null when a new one is to be taken).
 */
public final class SelectionState {
    public Float cachedX;
}
