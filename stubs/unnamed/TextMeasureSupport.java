package unnamed;

import android.content.Context;

/** Stands in for androidx.compose.ui.text.rememberTextMeasurer. */
public final class TextMeasureSupport {
    private static final int TEXT_MEASURER_KEY = 1538166871;

    private TextMeasureSupport() {
    }

    /** A text measurer for the composition's context, kept in the composition. */
    public static TextLayouter rememberTextMeasurer(Composer composer) {
        composer.startReplaceGroup(TEXT_MEASURER_KEY);
        Context context = (Context) composer.consume(ConfigKey.LOCAL_CONTEXT);
        // Only context changes remake it; Compose also keys on density, direction and font
        // resolver.
        boolean changed = composer.changed(context);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == Sentinels.EMPTY_MARKER) {
            remembered = new TextLayouter(context);
            composer.updateRememberedValue(remembered);
        }
        composer.end(false);
        return (TextLayouter) remembered;
    }
}
