package unnamed;

import kotlin.jvm.functions.Function2;

/** The box that each slot of an alert dialog's content is laid out in (SlotLambda, BottomSlotLambda). */
final class DialogSlots {
    private DialogSlots() {
    }

    /** Box(modifier) { content() }: a node at the top start of which content is placed. */
    static void box(Composer composer, ModifierChain modifier, Function2 content) {
        ComposeNodes.emit(composer, BoxLayouts.measurePolicy(ComposeTheme.topStart, false), modifier, null, null,
                () -> content.invoke(composer, 0));
    }
}
