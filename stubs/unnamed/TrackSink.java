package unnamed;

/** Stands in for media3's TrackOutput: where an extractor writes a track's format and samples. */
public interface TrackSink {
}
