/*
 * A modifier node whose draw step passes the DrawContext to drawModifier, which must be assigned
 * before the first draw.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DrawingDelegate extends ModifierNode implements DrawHook {
    public Function1 drawModifier;

    @Override
    public final void onDraw(DrawContext drawContext) {
        this.drawModifier.invoke(drawContext);
    }
}
