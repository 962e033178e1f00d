package unnamed;

import kotlin.Unit;

/**
 * Default one-argument lambdas, chosen by kind: kind 20 asks whether a modifier element needs no
 * materialising (it is not a composed modifier); any other kind does nothing.
 */
public final class DefaultLambdas implements DbOperation {
    public final byte kind;

    public DefaultLambdas(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object perform(Object input) {
        if (kind == 20) {
            return !(input instanceof ContentHolder);
        }
        return Unit.INSTANCE;
    }
}
