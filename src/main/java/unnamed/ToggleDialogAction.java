/*
 * Composable content that renders a single label in the secondary color, taking its text from the
 * turnOn flag.
 */
package unnamed;

import kotlin.Unit;

public final class ToggleDialogAction implements ThreeArgFunction {
    public final boolean turnOn;

    public ToggleDialogAction(boolean turnOn) {
        this.turnOn = turnOn;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) changedArg;
        // Passes bit 0 and whether the bits under mask 17 differ from 16; a false result skips the
        // group, and Unit is returned either way.
        if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            String label = this.turnOn ? "Turn off" : "Cancel";
            ColorPalette palette = ChartColors.palette;
            TextRenderer.text(label, null, ChartColors.secondaryColor(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
