package unnamed;

/** Stands in for media3's DvbParser.DisplayDefinition, which SparseGridState (a subtitle service) holds unread. */
public final class GridCallback {
}
