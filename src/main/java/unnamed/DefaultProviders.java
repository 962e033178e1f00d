package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Default value factories of composition locals, chosen by kind. Kind 2 (CollectionUtils'
 * zeroLocation) gives the zero position: an Offset packed into a long, x and y both 0.
 */
public final class DefaultProviders implements Function0 {
    public final byte kind;

    public DefaultProviders(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return 0L;
    }
}
