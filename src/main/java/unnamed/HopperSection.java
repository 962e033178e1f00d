/*
 * Fills the hopper card when Compose runs the slot: a title, the robot's hopper status text in its
 * chip colour, and a fixed note.
 */
package unnamed;

import kotlin.Unit;

/** The robot settings screen's LitterHopper card (kind 3): its status, in the status colour. */
public final class HopperSection implements ContentSlot {
    public final Preferences robot;
    public final byte kind;

    public HopperSection(Preferences robot, byte kind) {
        this.robot = robot;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Runs the body unless the flags mark the arguments as unchanged and not forced and the
        // composer is able to skip; otherwise skipToGroupEnd keeps the group in step.
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            SettingsCards.title("LitterHopper\u2122", composer);
            LegendItem status = ComposeUiHelpers.hopperStatusChip(robot);
            // Padding mask 13 is bits 1, 4 and 8, so only the top side gets its 6. status.first is
            // the text and status.second the colour as a Long.
            TextRenderer.text((String) status.first, Paddings.padding(Modifier.INSTANCE, 0f, 6f, 0f, 0f, 13), UiDefaults.colorOf((Long) status.second),
                    TextUnits.sp(14), TextWeight.emphasis, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262056);
            SettingsCards.note("Refills the globe with litter after each clean cycle.", composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
