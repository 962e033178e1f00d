package unnamed;

/** Stands in for Compose's LayoutDirection. */
public enum Direction {
    Ltr, Rtl
}
