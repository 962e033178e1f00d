package unnamed;

/** Stands in for androidx.compose.ui.unit.Density: pixels per dp and the font scale. */
public interface Density extends ThemeHolder {
    float getDensity();

    float getFontScale();

    /** A dp value in pixels. */
    default float toPx(float dp) {
        return dp * getDensity();
    }

    /** A dp value in whole pixels, rounded (Dp.roundToPx). */
    default int roundToPx(float dp) {
        float px = toPx(dp);
        return Float.isInfinite(px) ? Constraints.INFINITY : Math.round(px);
    }
}
