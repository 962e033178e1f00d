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

    public DialogCallback(DialogHost host, Dialog dialog, int identifier, DialogListener listener) {
        this.collector = host;
        this.fetcher = dialog;
        this.identifier = identifier;
        this.target = listener;
    }
}
