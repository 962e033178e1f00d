package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Stands in for material3's ModalBottomSheet under the name some screens call it by (see BottomSheets). */
public final class ButtonWrapper {
    private ButtonWrapper() {
    }

    public static void Button(Function0 onDismissRequest, ModifierChain modifier, Object sheetState, float sheetMaxWidth,
            boolean sheetGesturesEnabled, Shape shape, long containerColor, long contentColor, long scrimColor, Function2 dragHandle,
            Object contentWindowInsets, WindowProperties properties, Function3 content, Composer composer, int changed) {
        // All arguments pass to BottomSheets.modalBottomSheet, whose sheet does not drag, so
        // sheetState does nothing, unlike in material3's ModalBottomSheet.
        BottomSheets.modalBottomSheet(onDismissRequest, modifier, sheetState, sheetMaxWidth, sheetGesturesEnabled, shape,
                containerColor, contentColor, scrimColor, dragHandle, contentWindowInsets, properties, content, composer, changed);
    }
}
