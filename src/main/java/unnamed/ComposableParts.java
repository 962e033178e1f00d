package unnamed;

/**
 * Merged bodies of the composable singletons that CollectionUtils builds once in its static
 * initialiser (styleB to styleU, each wrapped in a RememberedLambda under its own key); the kind
 * says which one it is. No code invokes those singletons, so only the construction with its kind
 * is defined here.
 */
public final class ComposableParts {
    public final byte kind;

    public ComposableParts(byte kind) {
        this.kind = kind;
    }
}
