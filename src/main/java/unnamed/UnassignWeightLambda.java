package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * "Unassign weight?"'s confirm: the weight reading at time is assigned to no pet (an empty pet id)
 * on this phone, so it counts for none.
 */
public final class UnassignWeightLambda implements ClickCallback {
    private final long time;

    public UnassignWeightLambda(long time) {
        this.time = time;
    }

    @Override
    public Object execute() {
        AppSettings.INSTANCE.updateLocal(state -> {
            Map assignments = new LinkedHashMap<>(state.assignments);
            assignments.put(time, "");
            return state.copy(state.settings, state.region, state.notes, state.timestamps, state.scoopCorrections, assignments);
        });
        return null;
    }
}
