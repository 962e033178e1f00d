package unnamed;

import android.app.Dialog;

/**
 * Both constructors fill the same four fields, but accept casts them as the IndexPair constructor
 * sets them.
 */
public final class DialogCallback implements ItemConsumer, CallbackSource {
    public final Object collector;
    public final Object fetcher;
    public final int identifier;
    public final Object target;

    public DialogCallback(IndexPair pair, ItemData data, ItemOptions options, int identifier) {
        this.identifier = identifier;
        this.collector = pair;
        this.fetcher = data;
        this.target = options;
    }

    @Override
    public final void accept(Object receiver) {
        IndexPair pair = (IndexPair) this.collector;
        ItemData data = (ItemData) this.fetcher;
        ItemOptions options = (ItemOptions) this.target;
        ((ItemReceiver) receiver).onItem(pair.first, pair.second, data, options, this.identifier);
    }

    public DialogCallback(FocusState host, Dialog dialog, int identifier, AspectRatio listener) {
        this.collector = host;
        this.fetcher = dialog;
        this.identifier = identifier;
        this.target = listener;
    }

    /**
     * The video dialog's fullscreen button (the second constructor: fullscreen flag, dialog, its
     * width in pixels, the video's ratio): fullscreen fills the screen, and leaving it sizes the
     * dialog to the video again.
     */
    @Override
    public final void onFullscreenButtonClick(boolean isFullScreen) {
        Dialog dialog = (Dialog) this.fetcher;
        ((FocusState) this.collector).focused = isFullScreen;
        if (!isFullScreen) {
            ((AspectRatio) this.target).sizeDialog(dialog, this.identifier);
        } else if (dialog.getWindow() != null) {
            // -1 is MATCH_PARENT.
            dialog.getWindow().setLayout(-1, -1);
        }
    }
}
