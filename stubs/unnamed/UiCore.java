package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stands in for Compose and Kotlin helpers that Java reaches as statics under this name:
 * Intrinsics.areEqual, the graphics Paint() factory and Modifier.triStateToggleable.
 */
public final class UiCore {
    private UiCore() {
    }

    /** Intrinsics.areEqual: null-safe equals. */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Paint(): an anti-aliased paint for a layer. */
    public static PaintWrapper newPaint() {
        return new PaintWrapper();
    }

    /**
     * Modifier.triStateToggleable(state, interactionSource, indication, enabled, role, onClick): a
     * click on the element runs onClick while enabled. The indication is a ripple, not drawn here.
     */
    public static ModifierChain toggleable(Function0 onClick, Object indication, SemanticRole role, ThumbState state, boolean enabled) {
        return Clickables.clickable(Modifier.INSTANCE, enabled, null, onClick, 14);
    }
}
