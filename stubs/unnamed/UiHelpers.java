package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Stands in for Compose pieces under the names the home and settings screens give them:
 * materializeModifier, onGloballyPositioned (onSizeChanged here: the box's measured size), material3's
 * HorizontalDivider (CollectionUtils.horizontalDivider), and the icons Filled.NewReleases and the
 * robot bar's Search and Folder buttons as placeholder shapes (a hexagon; a circle and a square).
 */
public final class UiHelpers {
    private static VectorIcon releaseNotes;

    /** The robot bar's scan button: the Search icon's placeholder, a circle. */
    public static final Function2 scanButtonContent = (composer, changed) -> buttonIcon("Filled.Search",
            ShapeIcons.Shape.CIRCLE, (Composer) composer);

    /** The robot bar's folder button: the Folder icon's placeholder, a square. */
    public static final Function2 folderButtonContent = (composer, changed) -> buttonIcon("Filled.Folder",
            ShapeIcons.Shape.SQUARE, (Composer) composer);

    private UiHelpers() {
    }

    private static Object buttonIcon(String name, ShapeIcons.Shape shape, Composer composer) {
        IconRenderer.icon(VectorIcon.of(ShapeIcons.icon(name, shape)), null, Modifier.INSTANCE, ChartColors.iconColor(), composer, 0, 0);
        return kotlin.Unit.INSTANCE;
    }

    public static ModifierChain materializeModifier(Composer composer, UiModifier modifier) {
        return CollectionUtils.materialize(composer, (ModifierChain) modifier);
    }

    /** Modifier.onGloballyPositioned as the measured box uses it: onPositioned gets the box's size (packed IntSize). */
    public static ModifierChain onPositioned(UiModifier modifier, ValueCallback onPositioned) {
        return ModifierUtils.onChange(modifier, onPositioned);
    }

    public static void Divider(ModifierChain modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        CollectionUtils.horizontalDivider(modifier, thickness, color, composer, changed, defaults);
    }

    /** The Release Notes row's icon (Filled.NewReleases): its placeholder, a hexagon. */
    public static VectorIcon releaseNotesIcon() {
        if (releaseNotes == null) {
            releaseNotes = VectorIcon.of(ShapeIcons.icon("Filled.NewReleases", ShapeIcons.Shape.HEXAGON));
        }
        return releaseNotes;
    }
}
