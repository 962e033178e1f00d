package unnamed;

/** Stands in for foundation's padding(start, top, end, bottom) (see Paddings) under this name. */
public final class PaddingModifiers {
    private PaddingModifiers() {
    }

    public static ModifierChain padding(ModifierChain modifier, float start, float top, float end, float bottom, int mask) {
        return Paddings.padding(modifier, start, top, end, bottom, mask);
    }
}
