package unnamed;

/**
 * Fold steps that need the Composer, chosen by kind. Kind 4 materialises a modifier
 * (materializeModifier): a composed element is replaced by the modifier its factory composes (itself
 * materialised), any other element is kept, in order.
 */
public final class ComposerLambdas implements BinaryFunction {
    public final Composer composer;
    public final byte kind;

    public ComposerLambdas(Composer composer, byte kind) {
        this.composer = composer;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object accumulated, Object element) {
        ModifierChain chain = (ModifierChain) accumulated;
        ModifierChain next = (ModifierChain) element;
        if (element instanceof ContentHolder) {
            ModifierChain produced = (ModifierChain) ((ContentHolder) element).content.invoke(Modifier.INSTANCE, composer, 0);
            next = CollectionUtils.rememberedModifier(composer, produced);
        }
        return chain.then(next);
    }
}
