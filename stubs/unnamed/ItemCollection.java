package unnamed;

/** Stands in for the collection of items a focus-aware modifier node moves among (Modifier2.update). */
public interface ItemCollection {
}
