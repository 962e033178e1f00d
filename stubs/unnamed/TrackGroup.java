package unnamed;

import java.util.Arrays;

/**
 * Stands in for media3's TrackGroup: tracks of one content in different formats, which a track
 * selection chooses among by index.
 */
public final class TrackGroup {
    private final Format[] formats;

    public TrackGroup(Format... formats) {
        this.formats = formats.clone();
    }

    /** The format of the track at index; an index outside the group throws. */
    public Format getFormat(int index) {
        return formats[index];
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof TrackGroup && Arrays.equals(formats, ((TrackGroup) other).formats);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(formats);
    }
}
