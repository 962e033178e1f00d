package unnamed;

import io.github.lanbevik.meowstache.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The content MainActivity sets on its ComposeView (kind 3): the app root in the theme. The
 * app's theme composable (UiComponents.provideThemeColors) takes no content, so the root is
 * placed in the material theme that the colours are read from.
 */
public final class ActivityContent implements Function2 {
    public final MainActivity activity;
    public final byte kind;

    public ActivityContent(MainActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        int changed = (Integer) second;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ThemeSupport.applyTheme(null, null, null, new RootRestart(0, (byte) 0), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
