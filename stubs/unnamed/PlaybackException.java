package unnamed;

/** Stands in for media3's PlaybackException: why the player couldn't load or read the media. */
public final class PlaybackException extends Exception {
    public PlaybackException(String message, Throwable cause) {
        super(message, cause);
    }
}
