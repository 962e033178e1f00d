package unnamed;

import android.content.DialogInterface;

import kotlinx.coroutines.Job;

/** Closing the video dialog stops loading its clip and releases its player. */
public final class DismissListener implements DialogInterface.OnDismissListener {
    private final Job job;
    private final ExoPlayerImpl player;

    public DismissListener(Job job, ExoPlayerImpl player) {
        this.job = job;
        this.player = player;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        job.cancel(null);
        player.release();
    }
}
