package unnamed;

/** Stands in for a text field's layout result: the character offset at a position. */
public interface TextLayoutInfo {
    int offsetAt(long position, boolean coerceInVisibleBounds);
}
