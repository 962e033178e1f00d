package unnamed;

import kotlin.jvm.functions.Function2;

/** Fixed composable texts of the home and add-pet screens: the bottom card's, and the add-pet form's field labels. */
public final class ComposableContents {
    /** The home screen's bottom card (ActivityClickAction opens the page to support the app). */
    public static final ContentSlot bottomButtonContent = (scope, composer, changed) -> {
        TextRenderer.text("\u2615 Support Meowstache", null, ChartColors.accent, TextUnits.sp(15), TextWeight.strong, 0L, new TextAlignment(3), 0L,
                0, false, 0, 0, null, (Composer) composer, 0, 0, 261098);
        return kotlin.Unit.INSTANCE;
    };
    public static final Function2 nameLabel = (composer, changed) -> label("Name", (Composer) composer);
    public static final Function2 weightLabel = (composer, changed) -> label("Weight", (Composer) composer);

    private ComposableContents() {
    }

    private static Object label(String text, Composer composer) {
        TextRenderer.text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3fffe);
        return kotlin.Unit.INSTANCE;
    }
}
