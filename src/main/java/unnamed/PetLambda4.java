package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;

/**
 * The robot notes dialog's onSave (kind 1): keeps the note (a SettingsItem) for the robot on this
 * phone; a note with both texts empty is removed.
 */
public final class PetLambda4 implements Invokable {
    private final Preferences robot;
    public final byte kind;

    public PetLambda4(Preferences robot, byte kind) {
        this.robot = robot;
        this.kind = kind;
    }

    @Override
    public Object perform(Object note) {
        SettingsItem item = (SettingsItem) note;
        String id = robot.getId();
        AppSettings.INSTANCE.updateLocal(state -> {
            Map notes = new LinkedHashMap<>(state.notes);
            if (item.first.isEmpty() && item.second.isEmpty()) {
                notes.remove(id);
            } else {
                notes.put(id, item);
            }
            return state.copy(state.settings, state.region, notes, state.timestamps, state.scoopCorrections, state.assignments);
        });
        return Unit.INSTANCE;
    }
}
