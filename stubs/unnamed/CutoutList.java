package unnamed;

/** Stands in for the list of display cutouts: each a MutableStateValue holding its bounding Rect. */
public final class CutoutList extends ObjectList {
}
