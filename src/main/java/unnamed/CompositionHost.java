package unnamed;

/**
 * A composition as the owner of its recompose scopes (Compose's CompositionImpl): which scopes
 * observe each state, and which states each derived state depends on.
 */
public final class CompositionHost implements ScopeOwner {
    public final ScopeMaps observations = new ScopeMaps();
    public final ScopeMaps derivedStates = new ScopeMaps();
}
