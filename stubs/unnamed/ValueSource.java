package unnamed;

import kotlin.jvm.functions.Function0;

/** Stands in for a producer of a value computed each time it is read (see DeferredFunction kind 4). */
public final class ValueSource {
    public final Function0 producer;

    public ValueSource(Function0 producer) {
        this.producer = producer;
    }
}
