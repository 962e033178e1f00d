package unnamed;

import kotlin.jvm.functions.Function0;

/** Stands in for androidx.compose.foundation's clickable modifier. */
public final class Clickables {
    private Clickables() {
    }

    /**
     * clickable(enabled, onClickLabel, onClick) in its $default form: mask bit 0 leaves it enabled,
     * bit 1 leaves it without a label (bits 2 and 3, the role and interaction source, are always
     * left unset by these callers).
     */
    public static ModifierChain clickable(UiModifier modifier, boolean enabled, String onClickLabel, Function0 onClick, int mask) {
        return modifier.then(new ClickableElement(null, (mask & 1) != 0 || enabled, (mask & 2) != 0 ? null : onClickLabel, null, onClick));
    }
}
