/*
 * Composes the robot screen's title bar action: a settings icon, padded by 12 and clickable. A tap
 * navigates to the robotSettings route for this robot's serial. The icon vector is built once and
 * kept in a static field that all instances share.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * The robot screen's title bar action: the Filled.Settings icon (a placeholder hexagon) that opens the
 * robot's settings screen for its serial.
 */
public final class RobotScreenContent implements Function3 {
    private static ImageVector settingsIcon;
    private final Navigator navigator;
    private final String serial;

    public RobotScreenContent(Navigator navigator, String serial) {
        this.navigator = navigator;
        this.serial = serial;
    }

    @Override
    public Object invoke(Object scope, Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        int changed = (Integer) changedValue;
        // When the flags show no change and the composer allows skipping, the group is skipped and
        // the earlier icon stays.
        if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            composer.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        ClickCallback open = () -> {
            // For example, serial "ABC123" opens "robotSettings/ABC123".
            Navigator.openScreen(navigator, "robotSettings/" + serial);
            return kotlin.Unit.INSTANCE;
        };
        ModifierChain button = Paddings.paddingAll(Clickables.clickable(Modifier.INSTANCE, false, null, open, 15), 12.0F);
        IconHelper.icon(settingsIcon(), "Settings", button, ChartColors.iconColor(), composer, 48, 0);
        return kotlin.Unit.INSTANCE;
    }

    private static ImageVector settingsIcon() {
        // Built on the first call only; later calls reuse the stored vector.
        if (settingsIcon == null) {
            settingsIcon = ShapeIcons.icon("Filled.Settings", ShapeIcons.Shape.HEXAGON);
        }
        return settingsIcon;
    }
}
