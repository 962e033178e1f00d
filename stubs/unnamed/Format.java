package unnamed;

/**
 * Stands in for media3's Format (a track's format), which FrameCallback passes on unread and the
 * track selector's scores read: selectionFlags (bit 0: the default track, bit 1: forced, bit 2:
 * autoselect).
 */
public final class Format {
    public final int selectionFlags;

    public Format(int selectionFlags) {
        this.selectionFlags = selectionFlags;
    }
}
