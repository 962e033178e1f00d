package unnamed;

/** Stands in for the size modifiers of androidx.compose.foundation.layout. */
public final class Modifiers {
    /** fillMaxSize(): as large as the constraints allow, both ways. */
    public static final FillModifier fillMaxSize = new FillModifier(FillModifier.BOTH, 1f);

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

    /**
     * fillMaxWidth(fraction) under the name the Measurement Units cards use: the two cards stand
     * one above the other in the screen's scrolling column, each as wide as the screen.
     */
    public static ModifierChain padded(UiModifier modifier, float fraction) {
        return fillMaxWidth((ModifierChain) modifier, fraction);
    }

    /** height(height) under the name the gap between the unit cards (a vertical gap) uses. */
    public static ModifierChain paddedTop(UiModifier modifier, float height) {
        return height((ModifierChain) modifier, height);
    }

    /**
     * fillMaxWidth(fraction) under the name the pet alerts (the pet rows, "Check now"), the pet
     * card's picture and the "*Yesterday's weight" footnote use: aspectRatio(weight(1f), 2.7f) is
     * a banner as wide as the card.
     */
    public static ModifierChain weight(UiModifier modifier, float fraction) {
        return fillMaxWidth((ModifierChain) modifier, fraction);
    }

    /** RowScope.weight(weight): the width a row has left, shared by its weighted children. */
    public static ModifierChain rowWeight(UiModifier modifier, float weight) {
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
