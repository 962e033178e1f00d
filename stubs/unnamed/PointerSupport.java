package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/** Stands in for androidx.compose.ui.input.pointer's pointerInput modifier. */
public final class PointerSupport {
    private PointerSupport() {
    }

    /** pointerInput(key, block): block runs with this part's pointer events until key changes. */
    public static ModifierChain pointerInput(ModifierChain modifier, Object key, PointerInputEventHandler handler) {
        return modifier.then(new PointerInputElement(key, null, handler));
    }
}
