/*
 * Supplies the info dialog's title and body as ready composable lambdas. Both are drawn through
 * one helper with every text default.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** The texts of the settings screen's "Show unavailable features" info dialog. */
public final class DialogContents {
    public static final Function2 infoTitle = (composer, changed) -> text("Unavailable features", (Composer) composer);
    public static final Function2 infoText = (composer, changed) -> text(
            "Some controls need the Whisker cloud, and some a firmware the robot doesn't run. With this on, they stay in the lists, greyed out"
                    + " and marked \u201cnot available\u201d; with it off, they are left out.",
            (Composer) composer);

    private DialogContents() {
    }

    /**
     * The changed flags are never consulted, so each call draws the text again rather than
     * skipping.
     */
    private static Object text(String text, Composer composer) {
        TextRenderer.text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3fffe);
        return kotlin.Unit.INSTANCE;
    }
}
