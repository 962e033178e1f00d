package unnamed;

/**
 * Stands in for the node of Modifier.drawBehind (FormatterElement): draws with formatter first, then the content
 * it wraps over that. The element swaps formatter in place when it changes.
 */
public final class FormatterNode extends ModifierNode implements DrawHook {
    public DbOperation formatter;

    @Override
    public void onDraw(DrawContext drawContext) {
        formatter.perform(drawContext);
        drawContext.drawContent();
    }
}
