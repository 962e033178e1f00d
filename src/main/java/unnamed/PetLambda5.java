package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * "Reset Scoops Saved?"'s confirm (kind 11): the robot's scoops saved count as it is now becomes
 * the phone's correction for it, so the count shown starts again from zero.
 */
public final class PetLambda5 implements ClickCallback {
    private final Preferences robot;
    public final byte kind;

    public PetLambda5(Preferences robot, byte kind) {
        this.robot = robot;
        this.kind = kind;
    }

    @Override
    public Object execute() {
        String id = robot.getId();
        Integer count = MessageUtil.getInt(robot.state, "scoopsSavedCount");
        int correction = count != null ? count : 0;
        AppSettings.INSTANCE.updateLocal(state -> {
            Map corrections = new LinkedHashMap<>(state.scoopCorrections);
            corrections.put(id, correction);
            return state.copy(state.settings, state.region, state.notes, state.timestamps, corrections, state.assignments);
        });
        return null;
    }
}
