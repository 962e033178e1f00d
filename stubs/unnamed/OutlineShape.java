package unnamed;

/**
 * Stands in for Compose's Outline as a graphics layer clips to it: RectOutline (a rectangle),
 * RoundedOutline (a rounded rectangle) or PathOutline (any path) are one.
 */
public interface OutlineShape {
}
