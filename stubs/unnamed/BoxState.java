package unnamed;

/** Stands in for a lazy layout's state as the beyond-bounds search reads it. */
public interface BoxState {
    LayoutInfo layoutInfo();

    int firstVisibleIndex();
}
