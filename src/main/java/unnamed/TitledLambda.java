/*
 * Repeats a captured ComposeUiHelpers.TitledCaption call. invoke first derives the changed flags
 * and then switches on kind to choose which call to make.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of ComposeUiHelpers.TitledCaption (kind 1): reruns it with the same arguments.
 */
public final class TitledLambda implements Function2 {
    private final String title;
    private final String caption;
    private final ModifierChain modifier;
    private final int changed;
    private final byte kind;

    public TitledLambda(String title, String caption, ModifierChain modifier, int changed, byte kind) {
        this.title = title;
        this.caption = caption;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        int flags = ComposeRuntime.updateChangedFlags(changed | 1);
        // Only kind 1 has a case. Any other kind given at construction is accepted there and fails
        // only here, at the first invoke, with an IllegalStateException that names the kind.
        switch (kind) {
            case 1:
                ComposeUiHelpers.TitledCaption(title, caption, modifier, (Composer) composer, flags);
                break;
            default:
                throw new IllegalStateException("kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
