/*
 * Builds a reading dialog's body as a column of two text buttons, redrawn by Compose with the
 * composer and change flags as its two arguments. Each button writes shared state: it clears the
 * selected event and puts readingTime into either the assign or the unassign target.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/**
 * The body of a weight reading's dialog: "Assign to a pet" and "Unassign", which close the dialog
 * and open the pet choice or the unassign confirmation for the reading's time.
 */
public final class PetWeightContent implements BinaryFunction {
    private final long readingTime;
    private final MutableState selectedEvent;
    private final MutableState assignTarget;
    private final MutableState unassignTarget;

    public PetWeightContent(long readingTime, MutableState selectedEvent, MutableState assignTarget, MutableState unassignTarget) {
        this.readingTime = readingTime;
        this.selectedEvent = selectedEvent;
        this.assignTarget = assignTarget;
        this.unassignTarget = unassignTarget;
    }

    @Override
    public Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        int changed = (Integer) second;
        // Compose skips the body only when the low two bits of changed equal 2 and the composer
        // allows skipping; skipToGroupEnd then keeps what was emitted last time.
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        ComposeNodes.emit(composer, ColumnLayout.measurePolicy(Arrangements.top, ComposeTheme.start, composer, 0), null, null, null, () -> {
            DismissButtonLambda.textButton("Assign to a pet", () -> {
                // Both buttons clear selectedEvent before setting their target, so the reading's
                // dialog is gone when the next choice appears.
                selectedEvent.setValue(null);
                assignTarget.setValue(readingTime);
                return Unit.INSTANCE;
            }, true, composer);
            DismissButtonLambda.textButton("Unassign", () -> {
                selectedEvent.setValue(null);
                unassignTarget.setValue(readingTime);
                return Unit.INSTANCE;
            }, true, composer);
        });
        return Unit.INSTANCE;
    }
}
