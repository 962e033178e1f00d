package unnamed;

public final class DrawingDelegate extends ModifierNode implements DrawHook {
    public DbOperation drawModifier;

    @Override
    public final void onDraw(DrawContext drawContext) {
        // drawModifier must be assigned before the first draw, or this call throws.
        this.drawModifier.perform(drawContext);
    }
}
