package unnamed;

import java.util.List;

/** Stands in for androidx.compose.ui.graphics.vector.ImageVector under the name the shared widgets give it. */
public class IconVector extends ImageVector {
    public IconVector(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
            List<ImageVector.Path> paths, boolean autoMirror) {
        super(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, paths, autoMirror);
    }

    /** The same icon under this name. */
    public static IconVector of(ImageVector icon) {
        return icon instanceof IconVector ? (IconVector) icon : new IconVector(icon.name, icon.defaultWidth,
                icon.defaultHeight, icon.viewportWidth, icon.viewportHeight, icon.paths, icon.autoMirror);
    }

    /** A 24 dp material icon on a 24 by 24 viewport, filled black, of the path that draw adds to. */
    static IconVector filled(String name, boolean autoMirror, java.util.function.Consumer<PathBuilder> draw) {
        ImageVectorBuilder builder = new ImageVectorBuilder(name, 24f, 24f, 24f, 24f, autoMirror);
        PathBuilder path = new PathBuilder();
        draw.accept(path);
        ImageVectorBuilder.addPath(builder, path.nodes, new SolidBrush(ChartColor.Black));
        return of(builder.build());
    }
}
