package unnamed;

/**
 * ComposeUiHelpers under the name the robot screen gives it: its three tabs and the night light
 * and note dialogs, each the ComposeUiHelpers composable of that shape.
 */
public final class RobotViews {
    private RobotViews() {
    }

    /** The Status tab: ComposeUiHelpers.SmartScaleSettings. */
    public static void overviewTab(Navigator navigator, Robot robot, Composer composer, int changed) {
        ComposeUiHelpers.SmartScaleSettings(navigator, robot, composer, changed);
    }

    /** The History tab: ComposeUiHelpers.PetWeightAssignment. */
    public static void activityTab(Robot robot, Composer composer, int changed) {
        ComposeUiHelpers.PetWeightAssignment(robot, composer, changed);
    }

    /** The Controls tab: ComposeUiHelpers.DeviceSettingsSection. */
    public static void settingsTab(Robot robot, Composer composer, int changed) {
        ComposeUiHelpers.DeviceSettingsSection(robot, composer, changed);
    }

    /** The night light dialog (its restart): ComposeUiHelpers.NightLightSettings. */
    public static void robotFrame(Robot robot, Action onDismiss, BinaryFunction onApply, Composer composer, int changed) {
        ComposeUiHelpers.NightLightSettings(robot, Widgets.click(onDismiss), (ContentBlock) onApply, composer, changed);
    }

    /** The note dialog (its restart): ComposeUiHelpers.NightLightOptionsPlaceholder. */
    public static void listPanel(ListState note, Action onDismiss, Callback onSave, Composer composer, int changed) {
        ComposeUiHelpers.NightLightOptionsPlaceholder((SettingsItem) note, Widgets.click(onDismiss), Widgets.operation(onSave),
                composer, changed);
    }
}
