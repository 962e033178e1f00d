package unnamed;

/**
 * Stands in for the padding modifiers (Modifier.padding(start, top, end, bottom) with its
 * defaults mask, padding(all), padding(horizontal, vertical)), the default shape of a screen and
 * the cached Filled.Grain icon, as ComposeUiHelpers reaches them under this name.
 */
public final class Margins {
    /** Filled.Grain, built on first use by its caller. */
    public static ImageVector grainIcon;
    /** RectangleShape. */
    public static final ShapeDef defaultShape = ShapeDef.RECTANGLE;

    private Margins() {
    }

    /** padding(start, top, end, bottom); a bit of mask set (1 start, 2 top, 4 end, 8 bottom) means 0. */
    public static ModifierChain paddingEach(ModifierChain modifier, float start, float top, float end, float bottom, int mask) {
        return Paddings.padding(modifier, start, top, end, bottom, mask);
    }

    /** padding(all). */
    public static ModifierChain paddingAll(ModifierChain modifier, float all) {
        return Paddings.paddingAll(modifier, all);
    }

    /** padding(horizontal, vertical); a bit of mask set (1 horizontal, 2 vertical) means 0. */
    public static ModifierChain paddingAxes(ModifierChain modifier, float horizontal, float vertical, int mask) {
        return Paddings.paddingSymmetric(modifier, horizontal, vertical, mask);
    }
}
