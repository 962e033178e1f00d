package unnamed;

/** Stands in for media3's MediaLoadData, which DialogCallback's load event passes on unread. */
public final class ItemOptions {
}
