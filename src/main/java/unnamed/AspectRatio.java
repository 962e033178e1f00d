package unnamed;

import android.app.Dialog;
import android.view.Window;

/**
 * The video dialog's width-to-height ratio, shared by the fullscreen button and the player
 * listener: 16:9 until the video tells its size.
 */
public final class AspectRatio {
    public float ratio;

    /** Sizes the dialog to widthPx wide at this ratio, as MainActivity.sizeDialogToVideo does. */
    public void sizeDialog(Dialog dialog, int widthPx) {
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(widthPx, (int) (widthPx / ratio));
        }
    }
}
