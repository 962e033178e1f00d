package unnamed;

import okhttp3.Dispatcher;

import kotlin.jvm.functions.Function0;

/** Kind 2: a new dispatcher for an engine's own client, so clients don't share call queues. */
public final class FactoryLambda implements Function0 {
    public final byte kind;

    public FactoryLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new Dispatcher();
    }
}
