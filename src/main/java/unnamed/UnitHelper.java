package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A callback that does nothing (the default of an optional one-argument callback; the merged
 * lambda's kind 3).
 */
public final class UnitHelper implements Function1<Object, Unit> {
    public final byte kind;

    public UnitHelper(byte kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        return Unit.INSTANCE;
    }
}
