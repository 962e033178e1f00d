package unnamed;

/**
 * Stands in for foundation's ScrollScope: what a scroll moves. scrollBy moves it by pixels (signed,
 * along its axis) and gives back the part it took.
 */
public interface ScrollTarget {
    float scrollBy(float pixels);
}
