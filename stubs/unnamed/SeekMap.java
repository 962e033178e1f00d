package unnamed;

/**
 * Stands in for media3's seeker of a stream (SeekMap with Mp3Extractor's Seeker parts): where in the stream to
 * read for a time, and back. Times are in microseconds, positions in bytes.
 */
public interface SeekMap {
    /** Whether the stream can be sought at all. */
    boolean isSeekable();

    /** The time of the sample at a byte position (Seeker.getTimeUs). */
    long getPosition(long position);

    /** Where to start reading to reach timeUs: the points just before and after it. */
    SeekPoints getSeekPoints(long timeUs);

    /** The stream's average bitrate, or -2147483647 (C.RATE_UNSET_INT) when unknown. */
    int getSeekPointCount();

    /** The byte position where the stream's data ends, or -1 (C.INDEX_UNSET) when unknown. */
    long getDurationUs();

    /** The time of the stream's first sample. */
    long getStartTimeUs();

    /** The stream's duration. */
    long getEndTimeUs();
}
