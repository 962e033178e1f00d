package unnamed;

/** Stands in for media3's LoadEventInfo, which DialogCallback's load event passes on unread. */
public final class ItemData {
}
