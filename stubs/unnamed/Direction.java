package unnamed;

/** Stands in for Compose's LayoutDirection. */
public enum Direction implements LayoutDirectionValue {
    Ltr, Rtl
}
