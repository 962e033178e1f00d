package unnamed;

/**
 * Stands in for media3's Player as the video dialog uses it: the playback states and the listener
 * that ExoPlayerImpl tells about them (on the looper the player was built on).
 */
public interface Player {
    /** Nothing to play: not prepared yet, released, or failed. */
    int STATE_IDLE = 1;
    /** Loading: the media can't play yet. */
    int STATE_BUFFERING = 2;
    /** Enough is loaded to play. */
    int STATE_READY = 3;

    /** What a player tells its listeners; each method does nothing unless the listener overrides it. */
    interface Listener {
        default void onPlaybackStateChanged(int playbackState) {
        }

        /** Whether the player plays as soon as it is ready. */
        default void onPlayWhenReadyChanged(boolean playWhenReady) {
        }

        /** The size of the video, once the media tells it. */
        default void onVideoSizeChanged(VideoSize videoSize) {
        }

        /** Loading or reading the media failed; the player is idle. */
        default void onPlayerError(PlaybackException error) {
        }
    }
}
