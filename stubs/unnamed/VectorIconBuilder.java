package unnamed;

/**
 * Stands in for ImageVector.Builder under the name some screens give it: the compiled form with
 * defaults (see ImageVectorBuilder), building a VectorIcon.
 */
public class VectorIconBuilder extends ImageVectorBuilder {
    public VectorIconBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth,
            float viewportHeight, long tintColor, int tintBlendMode, boolean autoMirror, int defaultsMask) {
        super(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror,
                defaultsMask);
    }

    @Override
    public VectorIcon build() {
        return VectorIcon.of(super.build());
    }
}
