package unnamed;

/** Stands in for Compose's Alignment.align(size, space, layoutDirection): where a child of size sits in space (packed IntSizes; a packed IntOffset). */
public interface Aligner {
    long align(long size, long space, Direction layoutDirection);
}
