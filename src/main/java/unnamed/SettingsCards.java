package unnamed;

/** What the robot settings screen's cards share: a card's title and a line of explanation. */
final class SettingsCards {
    private SettingsCards() {
    }

    static void title(String title, Composer composer) {
        TextRenderer.text(title, null, ChartColors.textPrimary(), TextUnits.sp(16), TextWeight.emphasis, 0L, null, 0L, 0, false, 0, 0, null,
                composer, 0, 0, 262058);
    }

    static void note(String text, Composer composer) {
        TextRenderer.text(text, Paddings.padding(Modifier.INSTANCE, 0f, 4f, 0f, 0f, 13), ChartColors.textSecondary(), TextUnits.sp(12), null, 0L,
                null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262120);
    }

    /** The robot's current state of a Home Assistant entity ("on", "off", ...), or null. */
    static String entityState(Preferences robot, String entity) {
        kotlinx.serialization.json.JsonObject states = MessageUtil.getObject(robot.state, "haState");
        return states == null ? null : MessageUtil.getString(states, entity);
    }
}
