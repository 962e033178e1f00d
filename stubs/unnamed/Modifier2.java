package unnamed;

/** Stands in for a focus-aware modifier node: update brings it to an item of the collection. */
public interface Modifier2 {
    void update(Item item, boolean focused, ItemCollection items);
}
