package unnamed;

/** Stands in for media3's PlayerView.FullscreenButtonClickListener. */
public interface CallbackSource {
    /** The fullscreen button was tapped; isFullScreen is the state it asks for. */
    void onFullscreenButtonClick(boolean isFullScreen);
}
