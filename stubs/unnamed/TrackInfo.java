package unnamed;

/**
 * Stands in for media3's TsPayloadReader.TrackIdGenerator: gives the next track id of a program
 * (start), and its format id "program/track" (mimeType, as HevcReader keeps it).
 */
public final class TrackInfo {
    private static final int UNSET = Integer.MIN_VALUE;
    private final String prefix;
    private final int firstTrackId;
    private final int trackIdIncrement;
    public int trackId = UNSET;
    public String mimeType;

    public TrackInfo(int programNumber, int firstTrackId, int trackIdIncrement) {
        this.prefix = programNumber != UNSET ? programNumber + "/" : "";
        this.firstTrackId = firstTrackId;
        this.trackIdIncrement = trackIdIncrement;
    }

    /** Moves to the next track id. */
    public void start() {
        trackId = trackId == UNSET ? firstTrackId : trackId + trackIdIncrement;
        mimeType = prefix + trackId;
    }

    /** Checks that start has given an id. */
    public void finish() {
        if (trackId == UNSET) {
            throw new IllegalStateException("start() must be called before the track id is read");
        }
    }
}
