package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Stands in for foundation's SelectionContainer (its restart): content in a box with modifier.
 * The stand-in's texts are TextViews, which offer their own selection, so selection is not
 * tracked here.
 */
public final class SelectionViews {
    private SelectionViews() {
    }

    public static void render(SelectionState selection, UiModifier modifier, Function2 content, Composer composer, int changed) {
        ComposeNodes.emit(composer, BoxLayouts.measurePolicy(Alignment.TopStart, false), (ModifierChain) modifier, null, null,
                () -> content.invoke(composer, 0));
    }
}
