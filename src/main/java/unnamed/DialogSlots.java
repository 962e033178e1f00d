package unnamed;

import kotlin.jvm.functions.Function2;

/** The box that each slot of an alert dialog's content is laid out in (SlotLambda, BottomSlotLambda). */
final class DialogSlots {
    private DialogSlots() {
    }

    /** Box(modifier) { content() }: a node at the top start of which content is placed. */
    static void box(Composer composer, ModifierChain modifier, Function2 content) {
        MeasurePolicy policy = BoxLayouts.measurePolicy(ComposeTheme.topStart, false);
        int keyHash = Long.hashCode(composer.compositeKeyHash);
        CompositionLocalMap locals = composer.currentCompositionLocalMap();
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode();
        } else {
            composer.useNode();
        }
        TextUnits.set(ComposeTheme.setMeasurePolicy, composer, policy);
        TextUnits.set(ComposeTheme.setLocalMap, composer, locals);
        HashUtils.setCompositeKeyHash(keyHash, composer, ComposeTheme.setCompositeKeyHash, composer);
        TextUnits.initNode(composer);
        TextUnits.set(ComposeTheme.setModifier, composer, modifier);
        content.invoke(composer, 0);
        composer.end(true);
    }
}
