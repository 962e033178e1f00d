package unnamed;

/**
 * A job that only scopes its parent's work (ScopeCoroutine): a flow may emit from it, so the
 * collector's ancestry check walks through it to its parent.
 */
public interface ChildHandle extends WorldState {
    /** The link to the parent job, null once detached. */
    JobLink parentHandle();
}
