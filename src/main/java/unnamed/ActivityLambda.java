/*
 * A composable lambda whose kind picks one of two bodies: any kind other than 2 calls
 * ComposeUiHelpers.PetActivityItem again with the captured event, pet, weight and callbacks, and
 * kind 2 draws the app's name and version. The MainActivity constructor sets every item field to
 * null or 0 and keeps only the kind.
 */
package unnamed;

import io.github.lanbevik.meowstache.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Kinds 0 and 1: the restart block of ComposeUiHelpers.PetActivityItem. Kind 2: the About screen's
 * body in its button bar (ScreenLambda 6), the app's name and the installed version.
 */
public final class ActivityLambda implements Function2 {
    private final Act event;
    private final Pet pet;
    private final Double visitWeight;
    private final ClickCallback onAssign;
    private final ClickCallback onUnassign;
    private final int changed;
    private final byte kind;

    public ActivityLambda(Act event, Pet pet, Double visitWeight, ClickCallback onAssign, ClickCallback onUnassign, int changed, byte kind) {
        this.event = event;
        this.pet = pet;
        this.visitWeight = visitWeight;
        this.onAssign = onAssign;
        this.onUnassign = onUnassign;
        this.changed = changed;
        this.kind = kind;
    }

    /** The About body reads nothing of the activity that ScreenLambda hands it. */
    public ActivityLambda(MainActivity activity, byte kind) {
        this(null, null, null, null, null, 0, kind);
    }

    @Override
    public Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        if (kind != 2) {
            // The captured flags, with bit 0 set, go through updateChangedFlags as this call's
            // flags; the second argument is not read on this path.
            ComposeUiHelpers.PetActivityItem(event, pet, visitWeight, onAssign, onUnassign, composer,
                    ComposeRuntime.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        }
        int flags = (Integer) second;
        // Only when the low bits show a change, or skipping isn't allowed, is the text drawn;
        // otherwise the group is skipped.
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            TextLabels.text("Meowstache", null, ChartColors.textPrimary(), ChartSupport.sp(22), FontWeights.titleWeight, 0L, null, 0L, 0,
                    false, 0, 0, null, composer, 1597446, 0, 262058);
            TextLabels.text("Version " + AppSettings.INSTANCE.appVersion(), null, ChartColors.textSecondary(), 0L, null, 0L, null, 0L, 0,
                    false, 0, 0, null, composer, 0, 0, 262138);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
