/*
 * Stores three untyped slots whose meaning depends on kind. For kind 6 they hold the dismiss
 * callback, the confirm callback and the label. For kind 7 they hold the values, the labels and
 * the modifier. invoke casts the slots back according to kind, so their contents must match the
 * kind given at construction.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Kind 6: the confirm button of UiComponents.confirmDialogButtons (composable (Composer, changed)),
 * a text button labelled confirmText that runs onConfirm and then closes the dialog with
 * onDismiss. Kind 7: the restart block of UiComponents.titleBlock.
 */
public final class TripleArgLambda implements Function2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;
    public final byte kind;

    public TripleArgLambda(ClickCallback onDismiss, ClickCallback onConfirm, String confirmText, byte kind) {
        this(onDismiss, onConfirm, confirmText, 0, kind);
    }

    public TripleArgLambda(ArrayList values, List labels, ModifierChain modifier, int changed, byte kind) {
        this((Object) values, labels, modifier, changed, kind);
    }

    private TripleArgLambda(Object first, Object second, Object third, int changed, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Only 7 takes the restart path. Any other kind, not only 6, falls through to the button
        // and casts the slots as two callbacks and a label.
        if (kind == 7) {
            UiComponents.titleBlock((ArrayList) first, (List) second, (ModifierChain) third, composer,
                    ComposeRuntime.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        }
        int flags = (Integer) changedArg;
        if (!composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        ClickCallback onDismiss = (ClickCallback) first;
        ClickCallback onConfirm = (ClickCallback) second;
        // onConfirm's execute returns before onDismiss's is called, so the confirm action runs
        // while the dialog is still open.
        DismissButtonLambda.textButton((String) third, () -> {
            onConfirm.execute();
            onDismiss.execute();
            return Unit.INSTANCE;
        }, true, composer);
        return Unit.INSTANCE;
    }
}
