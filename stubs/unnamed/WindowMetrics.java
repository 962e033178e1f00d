/*
 * Metrics compare equal, and hash alike, when their bounds and density both match.
 */
package unnamed;

import android.graphics.Rect;

/** Stands in for androidx.window's WindowMetrics: a window's bounds in pixels and its display density. */
public final class WindowMetrics {
    public final Rect bounds;
    public final float density;

    public WindowMetrics(Rect bounds, float density) {
        this.bounds = bounds;
        this.density = density;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WindowMetrics && ((WindowMetrics) other).bounds.equals(bounds) && ((WindowMetrics) other).density == density;
    }

    @Override
    public int hashCode() {
        return 31 * bounds.hashCode() + Float.hashCode(density);
    }

    @Override
    public String toString() {
        return "WindowMetrics(bounds=" + bounds + ", density=" + density + ")";
    }
}
