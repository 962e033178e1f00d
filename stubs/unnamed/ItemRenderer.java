package unnamed;

/**
 * Stands in for a lazy list interval's item content (LazyListInterval.item): draws the item at an
 * index of its interval, given the key of the list's item provider.
 */
public interface ItemRenderer {
    void draw(Object key, int index, Composer composer, int changed);
}
