package unnamed;

/** rememberLazyListState as the wheel picker calls it, the state under the picker's name. */
public final class Bridges {
    private Bridges() {
    }

    /** The remembered list state, first showing initialIndex; the same Bridge while the state stays. */
    public static Bridge rememberListState(int initialIndex, Composer composer, int changed, int defaults) {
        LazyListState state = LazyLists.rememberListState(initialIndex, composer, changed, defaults);
        Object remembered = composer.rememberedValue();
        if (remembered == Sentinels.EMPTY_MARKER || ((Bridge) remembered).state != state) {
            remembered = new Bridge(state);
            composer.updateRememberedValue(remembered);
        }
        return (Bridge) remembered;
    }
}
