package unnamed;

import kotlin.jvm.functions.Function1;

/** Stands in for androidx.compose.foundation.Canvas. */
public final class CloseableUtils {
    private CloseableUtils() {
    }

    /** Canvas(modifier, onDraw): a Spacer whose part draws onDraw (with a CanvasOps) behind it. */
    public static void DrawCanvas(ModifierChain modifier, Function1 onDraw, Composer composer, int changed) {
        Spacers.Spacer(composer, modifier.then(new DrawWithContentElement(onDraw, true)));
    }

    /** Canvas under the name the shared widgets call it by. */
    public static void iconButton(UiModifier modifier, Function1 onDraw, Composer composer, int changed) {
        DrawCanvas((ModifierChain) modifier, onDraw, composer, changed);
    }
}
