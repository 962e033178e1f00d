package unnamed;

/**
 * Stands in for androidx.compose.ui.unit.Density under the name the shared widgets read
 * LocalDensity as: pixels per dp (also as density()) and dp to pixels. Every Density is one.
 */
public interface ThemeHolder {
    float getDensity();

    /** Pixels per dp. */
    default float density() {
        return getDensity();
    }

    /** A dp value in pixels. */
    float toPx(float dp);
}
