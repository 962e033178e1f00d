package unnamed;

/**
 * Stands in for Compose's Outline: the outline of a shape at a size, one of PathOutline (any path),
 * RoundedOutline (a RoundedRect) and RectOutline (a rectangle).
 */
public interface ShapeOutline {
}
