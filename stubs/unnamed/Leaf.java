package unnamed;

/** Stands in for a leaf (a slot, not a group) of Compose's source information. */
public class Leaf {
}
