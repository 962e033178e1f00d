/*
 * perform takes the switch value, copies the held RobotFlags with that value in one slot, and
 * wraps it in a copy of the held AlertState. It then passes the result to UiUtils.applyState with
 * the activity. The instance keeps no state between calls; every call copies from the same state
 * and settings captured at construction.
 */
package unnamed;

import io.github.lanbevik.meowstache.MainActivity;

/**
 * Builds a new AlertState with one RobotFlags flag replaced by a switch value, then applies it to
 * the activity. kind picks which of the nine flags changes.
 */
public final class ToggleSettingAction implements Invokable {
    /**
     * Maps kind to the RobotFlags slot that receives the value: 0 gives slot 8, 1 gives slot 9, 2
     * through 7 give slots 1 through 6, and any other byte gives slot 7.
     */
    public final byte kind;
    public final AlertState state;
    public final RobotFlags settings;
    public final MainActivity activity;
    public ToggleSettingAction(AlertState state, RobotFlags settings, MainActivity activity, byte kind) {
        this.kind = kind;
        this.state = state;
        this.settings = settings;
        this.activity = activity;
    }
    @Override
    public final Object perform(Object obj) {
        byte kind = this.kind;
        UnitResult unit = UnitResult.INSTANCE;
        MainActivity activity = this.activity;
        switch (kind) {
            case 0: {
                // Unboxing throws NullPointerException for a null argument and ClassCastException
                // for a non-Boolean one.
                boolean bool = (Boolean) obj;
                RobotFlags settings = this.settings;
                // Forces a NullPointerException early when settings is null, before any copy is
                // built.
                settings.getClass();
                // In every case, the last RobotFlags argument is 511 with only the bit of the slot
                // holding bool cleared. Here 511 − 128 = 383 leaves bit 7, the eighth slot, clear.
                // Likewise, AlertState's 255 leaves only bit 8, the ninth slot, clear; that slot
                // takes the new flags.
                AlertState next = AlertState.copyWith(this.state, false, 0.0, false, 0, null, false, false, 0, RobotFlags.copyWith(settings, false, false, false, false, false, false, false, bool, false, 383), 255);
                // The rebuilt state reaches the UI only through this call; the held state and
                // settings are not changed.
                UiUtils.applyState(activity, next);
                return unit;
            }
            case 1: {
                boolean bool = (Boolean) obj;
                RobotFlags settings = this.settings;
                settings.getClass();
                // 255 is 511 − 256, matching bool in the ninth slot.
                AlertState next = AlertState.copyWith(this.state, false, 0.0, false, 0, null, false, false, 0, RobotFlags.copyWith(settings, false, false, false, false, false, false, false, false, bool, 255), 255);
                UiUtils.applyState(activity, next);
                return unit;
            }
            case 2: {
                boolean bool = (Boolean) obj;
                RobotFlags settings = this.settings;
                settings.getClass();
                // 510 is 511 − 1, matching bool in the first slot.
                AlertState next = AlertState.copyWith(this.state, false, 0.0, false, 0, null, false, false, 0, RobotFlags.copyWith(settings, bool, false, false, false, false, false, false, false, false, 510), 255);
                UiUtils.applyState(activity, next);
                return unit;
            }
            case 3: {
                boolean bool = (Boolean) obj;
                RobotFlags settings = this.settings;
                settings.getClass();
                AlertState next = AlertState.copyWith(this.state, false, 0.0, false, 0, null, false, false, 0, RobotFlags.copyWith(settings, false, bool, false, false, false, false, false, false, false, 509), 255);
                UiUtils.applyState(activity, next);
                return unit;
            }
            case 4: {
                boolean bool = (Boolean) obj;
                RobotFlags settings = this.settings;
                settings.getClass();
                AlertState next = AlertState.copyWith(this.state, false, 0.0, false, 0, null, false, false, 0, RobotFlags.copyWith(settings, false, false, bool, false, false, false, false, false, false, 507), 255);
                UiUtils.applyState(activity, next);
                return unit;
            }
            case 5: {
                boolean bool = (Boolean) obj;
                RobotFlags settings = this.settings;
                settings.getClass();
                AlertState next = AlertState.copyWith(this.state, false, 0.0, false, 0, null, false, false, 0, RobotFlags.copyWith(settings, false, false, false, bool, false, false, false, false, false, 503), 255);
                UiUtils.applyState(activity, next);
                return unit;
            }
            case 6: {
                boolean bool = (Boolean) obj;
                RobotFlags settings = this.settings;
                settings.getClass();
                AlertState next = AlertState.copyWith(this.state, false, 0.0, false, 0, null, false, false, 0, RobotFlags.copyWith(settings, false, false, false, false, bool, false, false, false, false, 495), 255);
                UiUtils.applyState(activity, next);
                return unit;
            }
            case 7: {
                boolean bool = (Boolean) obj;
                RobotFlags settings = this.settings;
                settings.getClass();
                AlertState next = AlertState.copyWith(this.state, false, 0.0, false, 0, null, false, false, 0, RobotFlags.copyWith(settings, false, false, false, false, false, bool, false, false, false, 479), 255);
                UiUtils.applyState(activity, next);
                return unit;
            }
            // Runs for kind 8 and for any other value not listed above. 447 is 511 − 64, matching
            // bool in the seventh slot.
            default: {
                boolean bool = (Boolean) obj;
                RobotFlags settings = this.settings;
                settings.getClass();
                AlertState next = AlertState.copyWith(this.state, false, 0.0, false, 0, null, false, false, 0, RobotFlags.copyWith(settings, false, false, false, false, false, false, bool, false, false, 447), 255);
                UiUtils.applyState(activity, next);
                return unit;
            }
        }
    }
}
