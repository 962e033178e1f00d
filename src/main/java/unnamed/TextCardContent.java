package unnamed;

import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Card content of the Measurement Units screen, picked by kind. Kind 0: the weight unit, "kg" or
 * "lbs", with text the unit in use; picking one stores it under "units" and shows every weight in
 * it from then on.
 */
public final class TextCardContent implements Function3 {
    private static final List<String> UNITS = Arrays.asList("kg", "lbs");

    public final String text;
    public final byte kind;

    public TextCardContent(String text, byte kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            TextRenderer.text("Weight unit", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            DbOperation onSelect = index -> {
                String unit = UNITS.get((Integer) index);
                AppSettings.INSTANCE.getPrefs().putString("units", unit);
                AppSettings.units.setValue(unit);
                return Unit.INSTANCE;
            };
            UiComponents.textOptionList(UNITS, Math.max(0, UNITS.indexOf(text)), onSelect, null, composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
