package androidx.recyclerview.widget;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stands in for androidx.recyclerview's RecyclerView, which no registry serves here: a view group
 * that helpers attach to (RecyclerAttacher). Nothing in the app lays out items through it.
 */
public class RecyclerView extends FrameLayout {
    public RecyclerView(Context context) {
        super(context);
    }
}
