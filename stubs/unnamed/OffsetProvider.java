package unnamed;

/**
 * Stands in for Compose's PopupPositionProvider: where a popup of popupSize goes (a packed
 * IntOffset, x high) for its anchor's bounds in a window of windowSize (packed IntSize).
 */
public interface OffsetProvider {
    long fetch(BoundsRect anchorBounds, long windowSize, Direction layoutDirection, long popupSize);
}
