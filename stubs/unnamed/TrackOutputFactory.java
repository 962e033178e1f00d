package unnamed;

/** Stands in for media3's ExtractorOutput: gives the output of the track with an id and a type (2 video, 3 text). */
public interface TrackOutputFactory {
    TrackSink track(int id, int type);
}
