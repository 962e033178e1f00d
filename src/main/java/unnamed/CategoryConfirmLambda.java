package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The confirm button of UiComponents.categoryPicker's dialog (composable (Composer, changed)): an
 * "OK" text button that hands the chosen set (with singleChoice, at most one option) to onConfirm
 * and closes the dialog.
 */
public final class CategoryConfirmLambda implements Function2 {
    public final boolean singleChoice;
    public final DbOperation onConfirm;
    public final ClickCallback onDismiss;
    public final MutableState selection;

    public CategoryConfirmLambda(boolean singleChoice, DbOperation onConfirm, ClickCallback onDismiss, MutableState selection) {
        this.singleChoice = singleChoice;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.selection = selection;
    }

    @Override
    public Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        int changed = (Integer) second;
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        DismissButtonLambda.textButton("OK", () -> {
            onConfirm.perform(selection.getValue());
            onDismiss.execute();
            return Unit.INSTANCE;
        }, true, composer);
        return Unit.INSTANCE;
    }
}
