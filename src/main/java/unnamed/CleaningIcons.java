package unnamed;

/** The inbox's icon for deep-clean messages: the robot's cycle icon (AppIcons). */
public final class CleaningIcons {
    private CleaningIcons() {
    }

    public static VectorIcon deepCleanIcon() {
        return VectorIcon.of(AppIcons.cycleIcon());
    }
}
