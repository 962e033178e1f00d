package unnamed;

/** Stands in for one entry of a focusable item collection (see Modifier2). */
public interface Item {
}
