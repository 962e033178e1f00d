package unnamed;

/** Stands in for media3's ElementaryStreamReader: reads one elementary stream of a transport stream, packet by packet. */
public interface StreamPayloadReader {
    /** Forgets all state (a seek). */
    void reset();

    /** Makes the tracks this reader writes. */
    void createTracks(TrackOutputFactory output, TrackInfo trackInfo);

    /** A packet starts; its time is timeUs (flags: media3's packet flags). */
    void setTimestamp(int flags, long timeUs);

    /** The packet's next bytes. */
    void consume(ParsableBytes data);

    /** The packet ends; endOfInput when the whole stream does. */
    void onDiscontinuity(boolean endOfInput);
}
