package unnamed;

import android.view.View;

/**
 * A measured child ready to be placed (Compose's Placeable): its size in pixels and, once placed,
 * its position in the parent. A child that is a view is laid out there.
 */
public final class PlacedChild {
    public final View view;
    public final int width;
    public final int height;
    public int x;
    public int y;

    public PlacedChild(View view, int width, int height) {
        this.view = view;
        this.width = width;
        this.height = height;
    }

    void placeAt(int x, int y) {
        this.x = x;
        this.y = y;
        if (view != null) {
            view.layout(x, y, x + width, y + height);
        }
    }
}
