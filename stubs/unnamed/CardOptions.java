package unnamed;

/** Stands in for what material3's Card takes besides its click and content: modifier, shape and container colour. */
public final class CardOptions {
    public final ModifierChain modifier;
    public final Shape shape;
    public final long color;

    public CardOptions(ModifierChain modifier, Shape shape, long color) {
        this.modifier = modifier;
        this.shape = shape;
        this.color = color;
    }
}
