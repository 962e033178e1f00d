package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Stands in for the modifiers the shared widgets chain by this name: clickable, clipToBounds and
 * graphicsLayer (which the widgets call drawBehind: its block sets up the layer the content is
 * drawn in).
 */
public final class ClickSupport {
    private ClickSupport() {
    }

    /** clickable(enabled, onClickLabel, onClick) in its $default form (see Clickables). */
    public static ModifierChain clickable(ModifierChain modifier, boolean enabled, String onClickLabel, Function0 onClick, int mask) {
        return Clickables.clickable(modifier, enabled, onClickLabel, onClick, mask);
    }

    /** clipToBounds(): nothing is drawn outside the node's box. */
    public static ModifierChain clipBounds(ModifierChain modifier) {
        return modifier.then(new ClipModifier(Shapes.RECTANGLE));
    }

    /** graphicsLayer(block): the block sets the layer's properties on each draw. */
    public static ModifierChain drawBehind(ModifierChain modifier, Function1 block) {
        return modifier.then(new GraphicsLayerModifier(block));
    }
}
