package unnamed;

/**
 * Stands in for kotlinx.serialization's internal PrimitiveArrayBuilder (its members are internal,
 * so Java cannot override them): grows a primitive array while a collection is decoded, then
 * builds the array of the filled size.
 */
public abstract class ArrayBuilderBase {
    /** The array (or unsigned array value) of the first size() elements. */
    public abstract Object build();

    /** Makes room for at least the given number of elements. */
    public abstract void ensureCapacity(int capacity);

    /** The number of elements filled so far. */
    public abstract int size();
}
