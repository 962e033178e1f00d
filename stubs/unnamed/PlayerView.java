package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;

/**
 * Stands in for media3's PlayerView as the video dialog uses it: a view that shows its player's
 * buffering (setShowBuffering: 0 never, 1 while the player is set to play, 2 always) and, once a
 * listener is set, a fullscreen button that switches between "Enter fullscreen" and "Exit
 * fullscreen" and tells the listener which one was tapped. The video itself isn't drawn.
 */
public final class PlayerView extends FrameLayout {
    private final ProgressBar buffering;
    private final ImageButton fullscreenButton;
    private ExoPlayerImpl player;
    private int showBuffering;
    private boolean fullscreen;
    private CallbackSource fullscreenListener;
    private final Player.Listener playerListener = new Player.Listener() {
        @Override
        public void onPlaybackStateChanged(int playbackState) {
            updateBuffering();
        }

        @Override
        public void onPlayWhenReadyChanged(boolean playWhenReady) {
            updateBuffering();
        }
    };

    public PlayerView(Context context) {
        super(context);
        buffering = new ProgressBar(context);
        buffering.setVisibility(GONE);
        addView(buffering, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        fullscreenButton = new ImageButton(context);
        fullscreenButton.setImageResource(android.R.drawable.ic_menu_zoom);
        fullscreenButton.setContentDescription("Enter fullscreen");
        fullscreenButton.setVisibility(GONE);
        fullscreenButton.setOnClickListener(view -> {
            fullscreen = !fullscreen;
            fullscreenButton.setContentDescription(fullscreen ? "Exit fullscreen" : "Enter fullscreen");
            if (fullscreenListener != null) fullscreenListener.onFullscreenButtonClick(fullscreen);
        });
        addView(fullscreenButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
    }

    public void setPlayer(ExoPlayerImpl player) {
        if (this.player != null) this.player.listeners.remove(playerListener);
        this.player = player;
        if (player != null) player.listeners.add(playerListener);
        updateBuffering();
    }

    public void setShowBuffering(int showBuffering) {
        this.showBuffering = showBuffering;
        updateBuffering();
    }

    public void setFullscreenButtonClickListener(CallbackSource listener) {
        this.fullscreenListener = listener;
        fullscreenButton.setVisibility(listener != null ? VISIBLE : GONE);
    }

    private void updateBuffering() {
        boolean show = player != null && player.getPlaybackState() == Player.STATE_BUFFERING
                && (showBuffering == 2 || showBuffering == 1 && player.getPlayWhenReady());
        buffering.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
