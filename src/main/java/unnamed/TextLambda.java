package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A text of the shared widgets. Kinds 2 to 7 are the title (3, 5, 7) or message (2, 4, 6) of a
 * dialog (composable (Composer, changed)), plain Text in the style around them; kind 8 is the
 * restart block of UiComponents.buttonIcon.
 */
public final class TextLambda implements Function2 {
    public final String text;
    public final int changed;
    public final byte kind;

    public TextLambda(String text, byte kind) {
        this(text, 0, kind);
    }

    public TextLambda(String text, int changed, byte kind) {
        this.text = text;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        if (kind == 8) {
            UiComponents.buttonIcon(text, composer, ComposeRuntime.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        }
        int flags = (Integer) second;
        if (!composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        text(text, composer);
        return Unit.INSTANCE;
    }

    /** Text(text) with every other argument defaulted. */
    static void text(String text, Composer composer) {
        TextRenderer.text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
    }
}
