package unnamed;

import kotlin.Unit;

/** The leading part of an export option: a download icon (Filled.Download, a placeholder triangle pointing down), built on first use. */
public final class ButtonVariants {
    private static ImageVector downloadIcon;

    public static final ContentSlot secondary = (scope, composer, changed) -> {
        IconHelper.icon(downloadIcon(), null, Modifiers.size(Modifier.INSTANCE, 18.0f), ChartColors.primaryText(), (Composer) composer,
                0, 0);
        return Unit.INSTANCE;
    };

    private ButtonVariants() {
    }

    static ImageVector downloadIcon() {
        if (downloadIcon == null) {
            downloadIcon = ShapeIcons.icon("Filled.Download", ShapeIcons.Shape.TRIANGLE_DOWN);
        }
        return downloadIcon;
    }
}
