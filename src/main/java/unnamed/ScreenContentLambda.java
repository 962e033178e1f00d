/*
 * Draws one of two robot settings cards, chosen by kind. Kind 0 shows a title, one row per day key
 * of the schedule map (SwitchComposeLambda kind 18) and a Save button that hands the current map
 * to the schedule controller. Any other kind draws one switch per SettingOption, with its
 * explanation, and flipping one calls the switch controller with the robot, entity id and new
 * value. Each constructor fills only the fields its kind reads and leaves the rest null.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import io.github.lanbevik.meowstache.MainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

/**
 * Two cards of the robot settings screen, by kind. 0: the weekly sleep schedule, each day's row
 * (SwitchComposeLambda kind 18) over the schedule state, and "Save". 5: the robot's switches, each
 * with its explanation, set through Home Assistant when flipped.
 */
public final class ScreenContentLambda implements ContentSlot {
    public final byte kind;
    public final Preferences robot;
    public final ScheduleController scheduleController;
    public final MutableState schedule;
    public final MutableState editing;
    public final List options;
    public final HopperController switches;
    public final MainActivity activity;

    public ScreenContentLambda(ScheduleController scheduleController, Preferences robot, MutableState schedule, MutableState editing) {
        this.kind = 0;
        this.robot = robot;
        this.scheduleController = scheduleController;
        this.schedule = schedule;
        this.editing = editing;
        this.options = null;
        this.switches = null;
        this.activity = null;
    }

    public ScreenContentLambda(ArrayList options, Preferences robot, HopperController switches, MainActivity activity, byte kind) {
        this.kind = kind;
        this.robot = robot;
        this.options = options;
        this.switches = switches;
        this.activity = activity;
        this.scheduleController = null;
        this.schedule = null;
        this.editing = null;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // When shouldExecute returns false the whole group is skipped and nothing is drawn again.
        if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (kind == 0) {
            SettingsCards.title("Sleep Schedule", composer);
            // The rows follow the map's key order. The keys are copied into a list, so the rows
            // hold a fixed list of days.
            List days = new ArrayList(((Map) schedule.getValue()).keySet());
            new SwitchComposeLambda(days, schedule, editing, (byte) 18).invoke(composer, 0);
            // The map is read when Save is clicked, not when the card is drawn, so edits made
            // since then are saved too.
            ClickCallback save = () -> {
                scheduleController.save(robot, (Map) schedule.getValue());
                return Unit.INSTANCE;
            };
            UiComponents.primaryButton("Save", save, Paddings.padding(Modifier.INSTANCE, 0f, 8f, 0f, 0f, 13), true, true, null, composer, 0, 0);
            return Unit.INSTANCE;
        }
        for (Object item : options) {
            SettingOption option = (SettingOption) item;
            // Keying the group by the entity id's hash keeps each switch's remembered state with
            // its option if options move. The group is closed by composer.end at the bottom of the
            // loop.
            composer.startReplaceGroup(option.id.hashCode());
            ToggleCallback flip = value -> {
                switches.setSwitch(robot, option.id, (Boolean) value, activity);
                return Unit.INSTANCE;
            };
            // The switch shows on only for the exact state "on". A missing haState object or
            // entity gives null, which shows off.
            Layouts.settingsSwitch(option.title, "on".equals(SettingsCards.entityState(robot, option.id)), true, null, false, flip, composer, 0, 28);
            SettingsCards.note(option.description, composer);
            composer.end(false);
        }
        return Unit.INSTANCE;
    }
}
