/*
 * Emits the region dropdown's items. When the composer has to run, the code loops over
 * AppSettings' countries and opens a replace group keyed by each name. Inside that group it passes
 * a label lambda and a pick lambda to Menus.dropdownMenuItem, then closes the group.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The region dropdown's items (kind 0): one per region AppSettings knows; picking one puts it in
 * the region state and closes the menu.
 */
public final class MenuContentLambda implements Function3 {
    private final State region;
    private final MutableState expanded;

    /**
     * kind is accepted but not stored.
     */
    public MenuContentLambda(State region, MutableState expanded, byte kind) {
        this.region = region;
        this.expanded = expanded;
    }

    @Override
    public Object invoke(Object scope, Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        int changed = (Integer) changedValue;
        // The second argument is false only when bit 4 is set and bit 0 is clear. For changed 16
        // it is false, so the composer may skip the body.
        if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            composer.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        for (String country : (List<String>) AppSettings.INSTANCE.getCountries()) {
            // Keying by hashCode ties each item's group to its country name. Two names with equal
            // hashes would share a key.
            composer.startReplaceGroup(country.hashCode());
            Function2 label = (c, ch) -> {
                TextRenderer.text(country, null, ColorUtils.color(4280163870L), ComposeUtils.sp(15), null, 0L, null, 0L, 0, false, 0, 0,
                        null, (Composer) c, 0, 0, 262122);
                return kotlin.Unit.INSTANCE;
            };
            Function0 pick = () -> {
                ((MutableState) region).setValue(country);
                expanded.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            };
            Menus.dropdownMenuItem(label, pick, null, null, null, true, composer, 0, 56);
            // Closes this country's replace group. Every startReplaceGroup in the loop needs this
            // matching end.
            composer.end(false);
        }
        return kotlin.Unit.INSTANCE;
    }
}
