package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

/**
 * The video dialog's player listener: the "Loading video…" overlay goes once the player is ready;
 * the video's size sets the dialog's ratio (and its size, unless it is fullscreen); a clip that
 * can't be played closes the dialog with a message.
 */
public final class PlayerListener implements Player.Listener {
    private final AspectRatio aspectRatio;
    private final FocusState fullscreen;
    private final Dialog dialog;
    private final int dialogWidthPx;
    private final LinearLayout loading;
    private final Activity activity;

    public PlayerListener(AspectRatio aspectRatio, FocusState fullscreen, Dialog dialog, int dialogWidthPx, LinearLayout loading, Activity activity) {
        this.aspectRatio = aspectRatio;
        this.fullscreen = fullscreen;
        this.dialog = dialog;
        this.dialogWidthPx = dialogWidthPx;
        this.loading = loading;
        this.activity = activity;
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        if (playbackState == Player.STATE_READY) {
            loading.setVisibility(View.GONE);
        }
    }

    @Override
    public void onVideoSizeChanged(VideoSize videoSize) {
        // A size of 0 means the video hasn't told it yet.
        if (videoSize.width <= 0 || videoSize.height <= 0) {
            return;
        }
        aspectRatio.ratio = (float) videoSize.width / videoSize.height;
        if (!fullscreen.focused) {
            aspectRatio.sizeDialog(dialog, dialogWidthPx);
        }
    }

    @Override
    public void onPlayerError(PlaybackException error) {
        Toast.makeText(activity, "Couldn't play the video: " + error.getMessage(), Toast.LENGTH_LONG).show();
        dialog.dismiss();
    }
}
