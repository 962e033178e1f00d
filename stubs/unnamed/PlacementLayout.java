package unnamed;

import android.view.View;

/** Stands in for the layout a RulerPlacement places: its coordinates and its owner. */
public final class PlacementLayout {
    private final View view;

    public PlacementLayout(View view) {
        this.view = view;
    }

    public Coordinates coordinates() {
        return new Coordinates(view);
    }

    public LayoutOwner owner() {
        return new LayoutOwner(view.getRootView());
    }
}
