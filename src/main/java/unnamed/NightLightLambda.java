/*
 * Composes the minutes sheet from a MutableIntState that the caller owns. Each tap on "−" or "+"
 * writes a clamped value to that state, which recomposes the sheet with the new label and button
 * states. "Save" reads the state, hands it to onSelect and then closes the sheet through
 * onDismiss.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The content of the minutes picker sheet (NightLightOption): "−", the selected minutes and "+"
 * in a row (3 to 30), then "Save", which hands the minutes to onSelect and closes the sheet.
 */
public final class NightLightLambda implements Function3 {
    private static final int MIN = 3;
    private static final int MAX = 30;

    private final Invokable onSelect;
    private final ClickCallback onDismiss;
    private final MutableIntState selection;

    public NightLightLambda(Invokable onSelect, ClickCallback onDismiss, int value, MutableIntState selection) {
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.selection = selection;
    }

    @Override
    public Object invoke(Object scope, Object first, Object second) {
        Composer composer = (Composer) first;
        int changed = (Integer) second;
        // When the changed flags show that no input changed and the composer allows skipping, the
        // group is skipped and the previous content stays on screen.
        if (!composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // This value is read once per composition and sets the label and which buttons are
        // enabled. The click lambdas read the state again, so taps made before a recomposition
        // still clamp against the current value.
        int minutes = selection.getIntValue();
        ModifierChain padded = Paddings.paddingAll(Modifier.INSTANCE, 16f);
        ComposeNodes.emit(composer, ColumnLayout.measurePolicy(Arrangements.top, ComposeTheme.centerHorizontally, composer, 0), padded, null, null, () -> {
            TextRenderer.text("Minutes", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3fffe);
            ComposeNodes.emit(composer, RowLayout.measurePolicy(Arrangements.center, ComposeTheme.centerVertically, composer, 0), null, null, null, () -> {
                DismissButtonLambda.textButton("\u2212", () -> {
                    // Clamped at MIN as well as disabled there, so at 3 a tap leaves 3 rather than
                    // going to 2.
                    selection.setIntValue(Math.max(MIN, selection.getIntValue() - 1));
                    return Unit.INSTANCE;
                }, minutes > MIN, composer);
                TextRenderer.text(minutes + " min", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3fffe);
                DismissButtonLambda.textButton("+", () -> {
                    // At 30, 30 + 1 is clamped back to 30, so the value never goes past MAX.
                    selection.setIntValue(Math.min(MAX, selection.getIntValue() + 1));
                    return Unit.INSTANCE;
                }, minutes < MAX, composer);
            });
            DismissButtonLambda.textButton("Save", () -> {
                // onSelect gets the state's current value rather than the captured minutes, and it
                // runs before onDismiss so the choice is handed over before the sheet closes.
                onSelect.invoke(selection.getIntValue());
                onDismiss.invoke();
                return Unit.INSTANCE;
            }, true, composer);
        });
        return Unit.INSTANCE;
    }
}
