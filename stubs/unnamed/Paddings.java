package unnamed;

/** Stands in for the padding modifiers of androidx.compose.foundation.layout. */
public final class Paddings {
    /** RectangleShape under the names the screens read. */
    public static final Shape RECTANGLE = Shapes.RECTANGLE;
    public static final Shape rectangleShape = Shapes.RECTANGLE;
    public static final Shape rectangle = Shapes.RECTANGLE;
    /** fillMaxSize() (see Modifiers). */
    public static final FillModifier fillMaxSize = (FillModifier) Modifiers.fillMaxSize;

    private Paddings() {
    }

    /** padding(start, top, end, bottom) in its $default form: mask bits 0-3 leave a side at 0 dp. */
    public static ModifierChain padding(ModifierChain modifier, float start, float top, float end, float bottom, int mask) {
        return modifier.then(new PaddingModifier((mask & 1) != 0 ? 0f : start, (mask & 2) != 0 ? 0f : top,
                (mask & 4) != 0 ? 0f : end, (mask & 8) != 0 ? 0f : bottom));
    }

    /** padding(horizontal, vertical) in its $default form, under the other names the screens use. */
    public static ModifierChain paddingHorizontal(UiModifier modifier, float horizontal, float vertical, int mask) {
        return paddingSymmetric((ModifierChain) modifier, horizontal, vertical, mask);
    }

    public static ModifierChain paddingSymmetricDefault(UiModifier modifier, float horizontal, float vertical, int mask) {
        return paddingSymmetric((ModifierChain) modifier, horizontal, vertical, mask);
    }

    /** size(size) and fillMaxWidth(fraction) (see Modifiers) under this holder's name. */
    public static ModifierChain size(UiModifier modifier, float size) {
        return Modifiers.size((ModifierChain) modifier, size);
    }

    public static ModifierChain fillMaxWidth(UiModifier modifier, float fraction) {
        return Modifiers.fillMaxWidth((ModifierChain) modifier, fraction);
    }

    /** wrapContentSize(): what it wraps is measured at its own size and centred in the space it gets. */
    public static ModifierChain wrapSize(UiModifier modifier) {
        return modifier.then(new WrapContentModifier(Alignment.Center));
    }

    /** padding(horizontal, vertical) ($default form) and padding(start, top, end, bottom) ($default form) under other names. */
    public static ModifierChain paddingAxes(UiModifier modifier, float horizontal, float vertical, int mask) {
        return paddingSymmetric((ModifierChain) modifier, horizontal, vertical, mask);
    }

    public static ModifierChain paddingEach(UiModifier modifier, float start, float top, float end, float bottom, int mask) {
        return padding((ModifierChain) modifier, start, top, end, bottom, mask);
    }

    /** padding(start, top, end, bottom) ($default form) under another name. */
    public static ModifierChain pad(UiModifier modifier, float start, float top, float end, float bottom, int mask) {
        return padding((ModifierChain) modifier, start, top, end, bottom, mask);
    }

    /** padding(all). */
    public static ModifierChain paddingAll(ModifierChain modifier, float all) {
        return modifier.then(new PaddingModifier(all, all, all, all));
    }

    /** padding(horizontal, vertical). */
    public static ModifierChain paddingSymmetric(ModifierChain modifier, float horizontal, float vertical) {
        return modifier.then(new PaddingModifier(horizontal, vertical, horizontal, vertical));
    }

    /** padding(horizontal, vertical) in its $default form: mask bit 0 or 1 leaves that one at 0 dp. */
    public static ModifierChain paddingSymmetric(ModifierChain modifier, float horizontal, float vertical, int mask) {
        return paddingSymmetric(modifier, (mask & 1) != 0 ? 0f : horizontal, (mask & 2) != 0 ? 0f : vertical);
    }
}
