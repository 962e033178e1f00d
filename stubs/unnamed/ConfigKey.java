package unnamed;

/**
 * Stands in for the platform composition locals of androidx.compose.ui.platform (LocalContext,
 * LocalConfiguration, LocalDensity).
 */
public final class ConfigKey {
    public static final CompositionLocal LOCAL_CONTEXT = new CompositionLocal("LocalContext", () -> {
        throw new IllegalStateException("CompositionLocal LocalContext not present");
    });
    public static final CompositionLocal LOCAL_CONFIGURATION = new CompositionLocal("LocalConfiguration", () -> {
        throw new IllegalStateException("CompositionLocal LocalConfiguration not present");
    });

    public static final CompositionLocal LOCAL_DENSITY = new CompositionLocal("LocalDensity", () -> {
        throw new IllegalStateException("CompositionLocal LocalDensity not present");
    });

    private ConfigKey() {
    }

    /** The density of a display and configuration (Density(context)): their pixels per dp and font scale. */
    static Density densityOf(android.content.res.Resources resources) {
        return new DisplayDensity(resources.getDisplayMetrics().density, resources.getConfiguration().fontScale);
    }

    private static final class DisplayDensity implements BlendPaint {
        private final float density;
        private final float fontScale;

        DisplayDensity(float density, float fontScale) {
            this.density = density;
            this.fontScale = fontScale;
        }

        @Override
        public float getDensity() {
            return density;
        }

        @Override
        public float getFontScale() {
            return fontScale;
        }

        @Override
        public boolean equals(Object other) {
            // Floats are compared with == here, so a NaN density never equals itself and 0 equals
            // -0, unlike Compose's data-class Density, which compares with Float.compare.
            return other instanceof DisplayDensity && ((DisplayDensity) other).density == density
                    && ((DisplayDensity) other).fontScale == fontScale;
        }

        @Override
        public int hashCode() {
            return Float.hashCode(density) * 31 + Float.hashCode(fontScale);
        }
    }
}
