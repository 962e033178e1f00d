package unnamed;

/** Stands in for Compose's column measure policy under the name the shared widgets give it (see ColumnMeasurePolicy). */
public class Layout extends ColumnPolicy {
    public Layout(Arrangement arrangement, HorizontalAlignment alignment) {
        super(arrangement, alignment);
    }

    /** padding(start, top, end, bottom) ($default form) under the name the support rows call it by. */
    public static ModifierChain paddedStart(UiModifier modifier, float start, float top, float end, float bottom, int mask) {
        return Paddings.padding((ModifierChain) modifier, start, top, end, bottom, mask);
    }
}
