/*
 * Renders a card body as three texts: the title (17sp bold), the badge (12sp bold in the theme's
 * primary colour) and the body (14sp in onSurfaceVariant). When the composer reports the group can
 * be skipped, it calls skipToGroupEnd instead.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The inside of a "How do you connect?" card (kind 0): the mode's title in bold with its badge
 * beside it in the accent colour, then what the mode is for.
 */
public final class ModeCardContent implements Function3 {
    public final String title;
    public final String badge;
    public final String body;
    public final byte kind;

    public ModeCardContent(String title, String badge, String body, byte kind) {
        this.title = title;
        this.badge = badge;
        this.body = body;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object first, Object second) {
        Composer composer = (Composer) first;
        int changed = (Integer) second;
        // (changed & 17) != 16 is false only with bit 4 set and bit 0 clear, as for changed 16.
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            // The theme colours are read once and shared by the badge and the body. The title
            // passes 0L instead of a theme colour.
            ThemeColors colors = ThemeDefaults.colors(composer);
            ModifierChain base = Modifier.INSTANCE;
            // Every text uses 20 for the first and third padding values. The second value is 20,
            // then 4, then 8, and only the body has a nonzero fourth value (20).
            TextRenderer.text(title, Paddings.padding(base, 20.0f, 20.0f, 20.0f, 0.0f, 0), 0L, TextUnits.sp(17),
                    FontWeight.Bold, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 195844);
            TextRenderer.text(badge, Paddings.padding(base, 20.0f, 4.0f, 20.0f, 0.0f, 0), colors.primary, TextUnits.sp(12),
                    FontWeight.Bold, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 195840);
            TextRenderer.text(body, Paddings.padding(base, 20.0f, 8.0f, 20.0f, 20.0f, 0), colors.onSurfaceVariant, TextUnits.sp(14),
                    null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 195904);
        } else {
            // Skipping keeps the three texts from the last composition.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
