package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of UiComponents.bookmarkImage: reruns it with the arguments it was called with (the force
 * bit set in the changed flags).
 */
public final class BookmarkLambda implements Function2 {
    public final String key;
    public final ModifierChain modifier;
    public final ValueToken contentScale;
    public final int changed;

    public BookmarkLambda(String key, ModifierChain modifier, ValueToken contentScale, int changed) {
        this.key = key;
        this.modifier = modifier;
        this.contentScale = contentScale;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        UiComponents.bookmarkImage(key, modifier, contentScale, composer, ComposeRuntime.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
