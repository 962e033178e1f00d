package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stands in for a deferred read: a function that, each time it is called, gives what its captured
 * holder has at that moment. Kind 3 reads a SourceHolder's source; kind 4 runs a ValueSource's
 * producer.
 */
public final class DeferredFunction implements Function0 {
    public final Object captured;
    public final byte kind;

    public DeferredFunction(Object captured, byte kind) {
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 3) {
            return ((SourceHolder) captured).source;
        }
        return ((ValueSource) captured).producer.invoke();
    }
}
