package unnamed;

/**
 * Stands in for media3's H265Reader.SampleReader: follows where each access unit (frame) of an
 * HEVC stream starts, whether it is a key frame, and ends it as a sample of the track output.
 * The NAL unit being read starts at position (time timestampUs, idr when it is a key frame); the
 * sample being output started at outputPosition.
 */
public final class SampleFrameTracker {
    public final TrackSink output;
    public long position;
    public long timestampUs;
    public boolean idr;
    public int offset;
    public boolean awaitingHeader;
    public boolean firstSlice;
    public boolean startSeen;
    public boolean frameStarted;
    public boolean pendingFrame;
    public long outputPosition;
    public long outputTimestampUs;
    public boolean outputIdr;

    public SampleFrameTracker(TrackSink output) {
        this.output = output;
    }

    /** Ends the pending sample where the current NAL unit starts; offset is how many bytes were written after that point. */
    public void flush(int offset) {
        if (outputTimestampUs == -9223372036854775807L) {
            return;
        }
        int size = (int) (position - outputPosition);
        output.sampleMetadata(outputTimestampUs, outputIdr ? 1 : 0, size, offset);
    }
}
