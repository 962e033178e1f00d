package unnamed;

import java.util.List;

/** Stands in for androidx.compose.ui.graphics.vector.ImageVector under the name some screens give it. */
public class VectorIcon extends ImageVector {
    public VectorIcon(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
            List<ImageVector.Path> paths, boolean autoMirror) {
        super(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, paths, autoMirror);
    }

    /** The same icon under this name. */
    static VectorIcon of(ImageVector icon) {
        return icon instanceof VectorIcon ? (VectorIcon) icon : new VectorIcon(icon.name, icon.defaultWidth,
                icon.defaultHeight, icon.viewportWidth, icon.viewportHeight, icon.paths, icon.autoMirror);
    }
}
