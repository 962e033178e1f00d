package unnamed;

import android.view.View;

/** Stands in for the per-view state that keeps a view's helper once made (DispatchFunction kind 17). */
public final class ViewState {
    public final View view;
    public ViewHelper helper;

    public ViewState(View view) {
        this.view = view;
    }
}
