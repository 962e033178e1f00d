package unnamed;

/**
 * Stands in for the call context a deferred producer is asked with (DispatchFunction kinds 10 and
 * 11 make a new DeferredFunction for each call and do not read it).
 */
public final class CallContext {
    public final Object owner;

    public CallContext(Object owner) {
        this.owner = owner;
    }
}
