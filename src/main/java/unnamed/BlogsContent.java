/*
 * Draws the Blogs card as two lines of text: a tappable title and a smaller, secondary-coloured
 * description below it.
 */
package unnamed;

import io.github.lanbevik.meowstache.MainActivity;

import kotlin.jvm.functions.Function3;

/** The home screen's Blogs card (kind 1): the Whisker blog, opened by a tap (MenuActionRunnable 27). */
public final class BlogsContent implements Function3 {
    private final MainActivity activity;

    public BlogsContent(MainActivity activity, byte kind) {
        this.activity = activity;
    }

    @Override
    public Object invoke(Object scope, Object composerValue, Object changed) {
        Composer composer = (Composer) composerValue;
        // Only the full-width title line takes the tap. It runs ActivityAction kind 27 on the
        // activity.
        ModifierChain row = Clickables.clickable(Modifiers.fillWidth(Modifier.INSTANCE, 1.0f), true, null, new ActivityAction(activity, (byte) 27), 14);
        TextRenderer.text("Whisker blog", row, ChartColors.textColor(), TextUnits.sp(16), TextWeight.strong, 0L, null, 0L, 0, false, 0, 0, null,
                composer, 0, 0, 262120);
        // The description has no click modifier, so tapping it does nothing.
        TextRenderer.text("Tips and news about cats and the Litter-Robot", null, ChartColors.secondaryText(), TextUnits.sp(13), null, 0L, null, 0L,
                0, false, 0, 0, null, composer, 0, 0, 262122);
        return kotlin.Unit.INSTANCE;
    }
}
