package unnamed;

/**
 * Stands in for Guava's RegularImmutableMap as its entry set reads it: keys and values alternate
 * in entries (key i at 2i, its value at 2i + 1), and size counts the pairs.
 */
public final class PackedMap {
    public final Object[] entries;
    public final int size;

    public PackedMap(Object[] entries, int size) {
        this.entries = entries;
        this.size = size;
    }
}
