package unnamed;

/** Stands in for androidx.compose.foundation's scroll functions. */
public final class Util {
    private static final int SCROLL_STATE_KEY = -1464256199;

    private Util() {
    }

    /** rememberScrollState(): a scroll state kept in the composition, starting at 0. */
    public static ScrollState rememberScrollState(Composer composer) {
        composer.startReplaceGroup(SCROLL_STATE_KEY);
        Object remembered = composer.rememberedValue();
        if (remembered == Sentinels.EMPTY_MARKER) {
            remembered = new ScrollState(0);
            composer.updateRememberedValue(remembered);
        }
        composer.end(false);
        return (ScrollState) remembered;
    }

    /** verticalScroll(state): the part scrolls its content up and down. */
    public static ModifierChain verticalScroll(ModifierChain modifier, ScrollState state) {
        return modifier.then(new ScrollModifier(state, true));
    }
}
