/*
 * Draws a title, a note and a tappable "How it works" link inside a settings card. Tapping the
 * link sets the shared explanationOpen state to true, and the composable that reads that state
 * shows the explanation.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/**
 * The robot settings screen's last card (kind 1): how Sleep Override and the weekly schedule meet,
 * with a link that opens the screen's explanation (its flag turns true).
 */
public final class StateCardContent implements ContentSlot {
    public final MutableState explanationOpen;
    public final byte kind;

    public StateCardContent(MutableState explanationOpen, byte kind) {
        this.explanationOpen = explanationOpen;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The block draws when bit 1 of changed is set or when changed & 17 is anything other than
        // 16. Otherwise the runtime keeps the previous output and skips to the group end.
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            SettingsCards.title("Sleep Override", composer);
            SettingsCards.note("While it is on, the robot sleeps whatever the weekly schedule says.", composer);
            // A new lambda is built on each draw. It only ever writes TRUE, so closing the
            // explanation is left to whatever code shows it.
            ClickCallback open = () -> {
                explanationOpen.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            };
            // The colour, the 13 sp size and the weight are passed explicitly. The final mask
            // tells the renderer which of the remaining parameters take their defaults.
            TextRenderer.text("How it works", Clickables.clickable(Paddings.padding(Modifier.INSTANCE, 0f, 6f, 0f, 0f, 13), false, null, open, 15),
                    ChartColors.accentColor, TextUnits.sp(13), TextWeight.emphasis, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262056);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
