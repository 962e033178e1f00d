package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stands in for material3 ripple: Default value factories of the ripple's composition locals. Kind 1: the ripple configuration
 * where none is provided, which leaves the ripple's colour to the content (Unspecified).
 */
public final class BorderFactory implements Function0 {
    private final byte kind;

    public BorderFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 1) {
            return new ChartColor(ChartColor.Unspecified);
        }
        throw new IllegalStateException("kind " + kind);
    }
}
