package unnamed;

import android.view.View;

/** Stands in for a helper bound to one Android view, made the first time it is asked for (kind 17). */
public final class ViewHelper {
    public final View view;

    public ViewHelper(View view) {
        this.view = view;
    }
}
