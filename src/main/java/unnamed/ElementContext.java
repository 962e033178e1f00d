package unnamed;

/** One element of a context (CoroutineContext.Element), found by its key. */
public interface ElementContext {
    ContextKey getKey();
}
