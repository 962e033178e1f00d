package unnamed;

/** Stands in for media3's DvbParser.PageComposition, which SparseGridState (a subtitle service) holds unread. */
public final class GridDelegate {
}
