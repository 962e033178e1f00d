/*
 * Composes a button label as one text call, or skips the group when the composer allows it.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

/** A button's label (kind 2): its text. */
public final class LabelContent implements Function3 {
    private final String label;

    /**
     * kind is taken but not kept.
     */
    public LabelContent(String label, byte kind) {
        this.label = label;
    }

    @Override
    public Object invoke(Object scope, Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        int changed = (Integer) changedValue;
        // Mask 17 tests bits 0 and 4; only (changed & 17) == 16 passes false, allowing a skip.
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            TextRenderer.text(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
