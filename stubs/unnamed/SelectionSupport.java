package unnamed;

import kotlin.jvm.functions.Function0;

/** Stands in for androidx.compose.foundation.selection's selectable modifier. */
public final class SelectionSupport {
    private SelectionSupport() {
    }

    /** selectable(selected, onClick): a clickable item of a group, one of which is selected. */
    public static ModifierChain selectable(ModifierChain modifier, boolean selected, Function0 onClick) {
        return modifier.then(new ClickableElement(null, true, null, null, onClick));
    }
}
