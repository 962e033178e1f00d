/*
 * Two shared instances draw a single text taken from a string resource, chosen by variant: variant
 * 0 shows update_copy_fallback and any other byte shows headline. Each branch asks the composer
 * whether to run. If it should not, it skips to the end of its group and leaves the earlier text
 * in place.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ResourceTextComposable implements Function3 {
    /**
     * FIRST uses the update_copy_fallback branch; SECOND falls through to the headline branch.
     */
    public static final ResourceTextComposable FIRST = new ResourceTextComposable((byte) 0);
    public static final ResourceTextComposable SECOND = new ResourceTextComposable((byte) 1);
    public final byte variant;
    public ResourceTextComposable(byte variant) {
        this.variant = variant;
    }
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        boolean z = false;
        switch (variant) {
            case 0:
                ContentScope scope = (ContentScope) p1;
                Composer composer = (Composer) p2;
                int p3Int = ((Number)p3).intValue();
                int i = p3Int & 1;
                // z starts false and becomes true unless bits 0x11 of the mask equal exactly 16.
                // For example, 17 gives true and 16 gives false.
                if ((p3Int & 0x11) != 16) { z = true; }
                if (composer.shouldExecute(i, z)) {
                    TextRenderer.text(TextUnits.resourceString(com.whriv.meowstache.R.string.update_copy_fallback, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            // Catches every variant other than 0, not only 1.
            default:
                ContentScope scope2 = (ContentScope) p1;
                Composer composer2 = (Composer) p2;
                int intVal1 = ((Number)p3).intValue();
                int i1 = intVal1 & 1;
                if ((intVal1 & 0x11) != 16) { z = true; }
                if (composer2.shouldExecute(i1, z)) {
                    TextRenderer.text(TextUnits.resourceString(com.whriv.meowstache.R.string.headline, composer2), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
