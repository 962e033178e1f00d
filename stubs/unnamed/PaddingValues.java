package unnamed;

/**
 * Stands in for the layout modifiers the robot settings cards take: fillMaxWidth(fraction) for a
 * card and height(dp) for the gap between cards (see SizeModifiers).
 */
public final class PaddingValues {
    private PaddingValues() {
    }

    public static ModifierChain withPadding(UiModifier modifier, float fraction) {
        return SizeModifiers.fillMaxWidth(modifier, fraction);
    }

    public static ModifierChain withVerticalPadding(UiModifier modifier, float height) {
        return SizeModifiers.height(modifier, height);
    }
}
