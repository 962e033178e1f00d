package unnamed;

import kotlin.jvm.functions.Function0;

/** Stands in for foundation's Modifier.clickable (see Clickables) under this name. */
public final class ClickableModifiers {
    private ClickableModifiers() {
    }

    public static ModifierChain clickable(ModifierChain modifier, boolean enabled, String onClickLabel, Function0 onClick, int mask) {
        return Clickables.clickable(modifier, enabled, onClickLabel, onClick, mask);
    }
}
