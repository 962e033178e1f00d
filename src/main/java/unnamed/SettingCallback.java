package unnamed;

import io.github.lanbevik.meowstache.MainActivity;

import kotlin.Unit;

/**
 * Stores one changed pet alert setting, picked by kind: 0 "No litter box visit" on or off, 1 its
 * number of days, 2 "Too many visits" on or off, 3 its number of visits, 4 "Unusual patterns", 5
 * "Daily recap" on or off, 6 the recap hour. The other settings keep their values.
 */
public final class SettingCallback implements ValueHandler {
    /** copyWith's mask with every field kept. */
    private static final int KEEP_ALL = 511;

    private final AlertState settings;
    private final MainActivity activity;
    private final byte kind;

    public SettingCallback(AlertState settings, MainActivity activity, byte kind) {
        this.settings = settings;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object perform(Object value) {
        // The bit of the field this kind sets: 0 litterEnabled, 1 litterThreshold, 2 visitsEnabled,
        // 3 visitsThreshold, 5 patternsEnabled, 6 recapEnabled, 7 recapHour.
        int bit = kind < 4 ? kind : kind + 1;
        boolean flag = value instanceof Boolean && (Boolean) value;
        double number = value instanceof Number ? ((Number) value).doubleValue() : 0.0;
        AlertState next = AlertState.copyWith(settings, flag, number, flag, (int) number, null, flag, flag, (int) number,
                null, KEEP_ALL & ~(1 << bit));
        UiUtils.applyState(activity, next);
        return Unit.INSTANCE;
    }
}
