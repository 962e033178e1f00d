package unnamed;

/**
 * Stands in for ImageVector.Builder under the name the shared widgets give it: the compiled form
 * with defaults (see ImageVectorBuilder), building an IconVector.
 */
public class IconBuilder extends ImageVectorBuilder {
    public IconBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
            long tintColor, int tintBlendMode, boolean autoMirror, int defaultsMask) {
        super(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror,
                defaultsMask);
    }

    @Override
    public IconVector build() {
        return IconVector.of(super.build());
    }
}
