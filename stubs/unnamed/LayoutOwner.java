package unnamed;

import android.view.View;

/** Stands in for the Owner of a layout (Compose's host view): delegate is the view that shows it. */
public final class LayoutOwner {
    public final View delegate;

    public LayoutOwner(View delegate) {
        this.delegate = delegate;
    }
}
