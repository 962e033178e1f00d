package unnamed;

import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Card content of the Measurement Units screen: how many decimals weights are shown with (0, 1
 * or 2), count being the one in use; picking one stores it under "decimals".
 */
public final class CountCardContent implements Function3 {
    private static final List<String> COUNTS = Arrays.asList("0", "1", "2");

    public final int count;

    public CountCardContent(int count) {
        this.count = count;
    }

    @Override
    public Object invoke(Object scope, Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            TextRenderer.text("Decimal places", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            DbOperation onSelect = index -> {
                int decimals = (Integer) index;
                AppSettings.INSTANCE.getPrefs().prefs.edit().putInt("decimals", decimals).apply();
                AppSettings.decimals.setValue(decimals);
                return Unit.INSTANCE;
            };
            UiComponents.textOptionList(COUNTS, Math.min(Math.max(count, 0), 2), onSelect, null, composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
