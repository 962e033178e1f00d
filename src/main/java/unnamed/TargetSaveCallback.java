package unnamed;

import io.github.lanbevik.meowstache.MainActivity;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;

/**
 * The target weight editor's save (kind 0): a weight (pounds) becomes the pet's target, null takes
 * the target away. The other pets' targets and the other alert settings stay as they are.
 */
public final class TargetSaveCallback implements ValueHandler {
    /** copyWith's mask with every field but weightTargets (bit 4) kept. */
    private static final int KEEP_ALL_BUT_TARGETS = 511 & ~16;

    private final AlertState settings;
    private final Pet pet;
    private final MainActivity activity;

    public TargetSaveCallback(AlertState settings, Pet pet, MainActivity activity, byte kind) {
        this.settings = settings;
        this.pet = pet;
        this.activity = activity;
    }

    @Override
    public Object perform(Object weight) {
        Map targets = new LinkedHashMap(settings.weightTargets);
        if (weight == null) {
            targets.remove(pet.getPetId());
        } else {
            targets.put(pet.getPetId(), new WeightTarget(((Number) weight).doubleValue()));
        }
        UiUtils.applyState(activity, AlertState.copyWith(settings, false, 0.0, false, 0, targets, false, false, 0, null,
                KEEP_ALL_BUT_TARGETS));
        return Unit.INSTANCE;
    }
}
