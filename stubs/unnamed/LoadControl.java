package unnamed;

/**
 * Stands in for media3's DefaultLoadControl: how much media the player buffers (in ms of playback),
 * and the allocator whose segments it reads into.
 */
public final class LoadControl {
    public final Allocator allocator;
    public final int minBufferMs;
    public final int maxBufferMs;
    public final int bufferForPlaybackMs;
    public final int bufferForPlaybackAfterRebufferMs;

    public LoadControl(Allocator allocator, int minBufferMs, int maxBufferMs, int bufferForPlaybackMs, int bufferForPlaybackAfterRebufferMs) {
        this.allocator = allocator;
        this.minBufferMs = minBufferMs;
        this.maxBufferMs = maxBufferMs;
        this.bufferForPlaybackMs = bufferForPlaybackMs;
        this.bufferForPlaybackAfterRebufferMs = bufferForPlaybackAfterRebufferMs;
    }

    /** DefaultLoadControl.Builder's check that one buffer duration isn't below another. */
    public static void validateBuffer(int value, int minimum, String name, String minimumName) {
        if (value < minimum) {
            throw new IllegalArgumentException(name + " cannot be less than " + minimumName);
        }
    }
}
