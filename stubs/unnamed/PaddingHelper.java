package unnamed;

/**
 * Stands in for the padding modifiers, PaddingValues and RectangleShape under the name the shared
 * widgets use (see Paddings and Shapes).
 */
public final class PaddingHelper {
    public static final RectShape RECTANGLE = new RectShape();

    private PaddingHelper() {
    }

    public static ModifierChain padding(UiModifier modifier, float start, float top, float end, float bottom, int mask) {
        return Paddings.padding((ModifierChain) modifier, start, top, end, bottom, mask);
    }

    public static ModifierChain padSides(UiModifier modifier, float start, float top, float end, float bottom, int mask) {
        return Paddings.padding((ModifierChain) modifier, start, top, end, bottom, mask);
    }

    public static ModifierChain paddingAll(UiModifier modifier, float all) {
        return Paddings.paddingAll((ModifierChain) modifier, all);
    }

    public static ModifierChain pad(UiModifier modifier, float all) {
        return Paddings.paddingAll((ModifierChain) modifier, all);
    }

    public static ModifierChain paddingSymmetric(UiModifier modifier, float horizontal, float vertical, int mask) {
        return Paddings.paddingSymmetric((ModifierChain) modifier, horizontal, vertical, mask);
    }

    public static ModifierChain paddingXY(UiModifier modifier, float horizontal, float vertical) {
        return Paddings.paddingSymmetric((ModifierChain) modifier, horizontal, vertical);
    }

    /** PaddingValues(vertical = vertical) in its $default form (mask bit 0: the horizontal is 0 dp). */
    public static PaddingSpec contentPadding(float vertical, int mask) {
        return new PaddingSpec(0f, vertical, 0f, vertical);
    }
}
