package unnamed;

/** Padding modifiers and the rectangle shape, as FunctionDispatcher names them. */
public final class Geometry {
    public static final Shape RECTANGLE = Shapes.RECTANGLE;

    private Geometry() {
    }

    /** padding(horizontal, vertical); mask bit 1 leaves horizontal 0, bit 2 vertical. */
    public static ModifierChain paddingSymmetric(ModifierChain modifier, float horizontal, float vertical, int mask) {
        return Paddings.paddingSymmetric(modifier, horizontal, vertical, mask);
    }

    /** padding(start, top, end, bottom); mask bits 1, 2, 4, 8 leave that side 0. */
    public static ModifierChain paddingEach(ModifierChain modifier, float start, float top, float end, float bottom, int mask) {
        return Paddings.padding(modifier, start, top, end, bottom, mask);
    }
}
