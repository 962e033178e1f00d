package unnamed;

/** Stands in for media3's Format (a track's format), which FrameCallback passes on unread. */
public final class Format {
}
