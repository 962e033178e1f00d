package unnamed;

/** Stands in for media3's TrackOutput: where an extractor writes a track's format and samples. */
public interface TrackSink {
    /** The track's format, once known. */
    void format(TrackFormat format);

    /** Appends the next length bytes of data to the sample being written (part: media3's sample data part). */
    void sampleData(ParsableBytes data, int length, int part);

    /**
     * Ends a sample at timeUs: its size bytes end offset bytes before the end of the data written
     * so far; flags 1 marks a key frame.
     */
    void sampleMetadata(long timeUs, int flags, int size, int offset);
}
