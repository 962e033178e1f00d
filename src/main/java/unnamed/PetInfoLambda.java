/*
 * The Save button of the robot notes dialog. When the composer asks it to draw, it shows a text
 * button. On tap, that button passes both edited texts, trimmed, to onSave as one SettingsItem,
 * then closes the dialog through onDismiss.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/** The "Save" button of the robot notes dialog: hands the two edited texts to onSave and closes. */
public final class PetInfoLambda implements BinaryFunction {
    private final Invokable onSave;
    private final ClickCallback onDismiss;
    private final MutableState firstState;
    private final MutableState secondState;

    public PetInfoLambda(Invokable onSave, ClickCallback onDismiss, MutableState firstState, MutableState secondState) {
        this.onSave = onSave;
        this.onDismiss = onDismiss;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        int changed = (Integer) second;
        // Bit 0 of changed forces a run. Otherwise, changed & 3 equal to 2 means the caller
        // reports nothing changed, and the group is skipped.
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        DismissButtonLambda.textButton("Save", () -> {
            onSave.invoke(new SettingsItem(((String) firstState.getValue()).trim(), ((String) secondState.getValue()).trim()));
            // onSave runs before onDismiss, so the note is handed over before the dialog closes.
            onDismiss.invoke();
            return Unit.INSTANCE;
        }, true, composer);
        return Unit.INSTANCE;
    }
}
