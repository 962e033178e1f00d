package unnamed;

/** The key of a context element (CoroutineContext.Key): one per kind of element. */
public final class ContextKey {
    public final String name;

    public ContextKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
