package unnamed;

/** A measure a lazy layout asks of each item: measure(scope, index) gives the item's value (a Long). */
public interface Measurer {
    Object measure(Object scope, Object index);
}
