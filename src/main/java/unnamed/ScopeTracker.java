package unnamed;

/**
 * A recompose scope's read tracking (Compose's RecomposeScopeImpl): the token of the current pass,
 * each state read with the token of the pass that read it, and the derived-state dependencies.
 * When a pass ends, reads recorded under an older token are stale (TaskDispatcher kind 0).
 */
public final class ScopeTracker {
    public int currentToken;
    public TokenMap trackedInstances;
    public ObservationSet trackedDependencies;
}
