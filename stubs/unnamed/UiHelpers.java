package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Stands in for Compose pieces under the names the home and settings screens give them:
 * materializeModifier, onGloballyPositioned (onSizeChanged here: the box's measured size), material3's
 * HorizontalDivider (CollectionUtils.horizontalDivider), and material icons (Filled.NewReleases, and
 * the Search and Folder icons of the robot bar's icon buttons).
 */
public final class UiHelpers {
    private static VectorIcon releaseNotes;

    /** The robot bar's scan button: the Search icon. */
    public static final Function2 scanButtonContent = (composer, changed) -> buttonIcon("Filled.Search",
            "M15.5,14h-0.79l-0.28,-0.27C15.41,12.59 16,11.11 16,9.5 16,5.91 13.09,3 9.5,3S3,5.91 3,9.5 5.91,16 9.5,16c1.61,0 3.09,-0.59 4.23,-1.57l0.27,0.28v0.79l5,4.99L20.49,19l-4.99,-5zM9.5,14C7.01,14 5,11.99 5,9.5S7.01,5 9.5,5 14,7.01 14,9.5 11.99,14 9.5,14z",
            (Composer) composer);

    /** The robot bar's folder button: the Folder icon. */
    public static final Function2 folderButtonContent = (composer, changed) -> buttonIcon("Filled.Folder",
            "M10,4H4c-1.1,0 -1.99,0.9 -1.99,2L2,18c0,1.1 0.9,2 2,2h16c1.1,0 2,-0.9 2,-2V8c0,-1.1 -0.9,-2 -2,-2h-8l-2,-2z", (Composer) composer);

    private UiHelpers() {
    }

    private static Object buttonIcon(String name, String pathData, Composer composer) {
        IconRenderer.icon(IconPaths.icon(name, pathData), null, Modifier.INSTANCE, ChartColors.iconColor(), composer, 0, 0);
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

    /** The Release Notes row's icon (Filled.NewReleases). */
    public static VectorIcon releaseNotesIcon() {
        if (releaseNotes == null) {
            releaseNotes = IconPaths.icon("Filled.NewReleases",
                    "M23,12l-2.44,-2.79 0.34,-3.69 -3.61,-0.82 -1.89,-3.2L12,2.96 8.6,1.5 6.71,4.69 3.1,5.5l0.34,3.7L1,12l2.44,2.79 -0.34,3.7 3.61,0.82L8.6,22.5l3.4,-1.47 3.4,1.46 1.89,-3.19 3.61,-0.82 -0.34,-3.69L23,12zM13,17h-2v-2h2v2zM13,13h-2V7h2v6z");
        }
        return releaseNotes;
    }
}
