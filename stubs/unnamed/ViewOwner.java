package unnamed;

import android.view.View;

/** Stands in for the value of the local view composition local: the view that hosts the composition. */
public final class ViewOwner {
    public final View view;

    public ViewOwner(View view) {
        this.view = view;
    }
}
