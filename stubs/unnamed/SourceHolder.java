package unnamed;

/** Stands in for a holder of a source that is read when asked (see DeferredFunction kind 3). */
public final class SourceHolder {
    public volatile Object source;

    public SourceHolder(Object source) {
        this.source = source;
    }
}
