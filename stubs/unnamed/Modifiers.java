package unnamed;

/** Stands in for the size modifiers of androidx.compose.foundation.layout. */
public final class Modifiers {
    /** fillMaxSize(): as large as the constraints allow, both ways. */
    public static final ModifierChain fillMaxSize = new FillModifier(FillModifier.BOTH, 1f);

    /** fillMaxHeight(): as tall as the constraints allow. */
    public static final ModifierChain FILL_HEIGHT = new FillModifier(FillModifier.VERTICAL, 1f);

    private Modifiers() {
    }

    /** size(size): size dp square, within the incoming constraints. */
    public static ModifierChain size(ModifierChain modifier, float size) {
        return modifier.then(new SizeModifier(size, size, size, size, true));
    }

    public static ModifierChain width(ModifierChain modifier, float width) {
        return modifier.then(new SizeModifier(width, Float.NaN, width, Float.NaN, true));
    }

    public static ModifierChain height(ModifierChain modifier, float height) {
        return modifier.then(new SizeModifier(Float.NaN, height, Float.NaN, height, true));
    }

    /** RowScope.weight(weight) (fill): a share of the row's width left after the unweighted children. */
    public static ModifierChain padded(UiModifier modifier, float weight) {
        return modifier.then(new WeightModifier(weight, true));
    }

    /** width(width) under the name the unit cards' gap uses. */
    public static ModifierChain paddedTop(UiModifier modifier, float width) {
        return width((ModifierChain) modifier, width);
    }

    /** RowScope.weight(weight) under the name some screens call it by. */
    public static ModifierChain weight(UiModifier modifier, float weight) {
        return modifier.then(new WeightModifier(weight, true));
    }

    /** fillMaxWidth(fraction) under the name some screens call it by. */
    public static ModifierChain fillWidth(UiModifier modifier, float fraction) {
        return fillMaxWidth((ModifierChain) modifier, fraction);
    }

    /** padding(all) and size(size) under the names some screens call them by. */
    public static ModifierChain padding(UiModifier modifier, float all) {
        return Paddings.paddingAll((ModifierChain) modifier, all);
    }

    public static ModifierChain sized(UiModifier modifier, float size) {
        return size((ModifierChain) modifier, size);
    }

    /** fillMaxWidth(fraction): fraction of the largest width allowed. */
    public static ModifierChain fillMaxWidth(ModifierChain modifier, float fraction) {
        return modifier.then(new FillModifier(FillModifier.HORIZONTAL, fraction));
    }
}
