package unnamed;

/** The owner of recompose scopes (Compose's RecomposeScopeOwner): the composition they belong to. */
public interface ScopeOwner {
}
