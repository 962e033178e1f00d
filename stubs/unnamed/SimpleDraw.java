package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stands in for the draw blocks of foundation's modifiers that draw a part with nothing added; kind
 * 7 (a border with no room to draw) draws the content alone.
 */
public final class SimpleDraw implements Function1<Object, Unit> {
    public final byte kind;

    public SimpleDraw(byte kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object scope) {
        ((DrawContext) scope).drawContent();
        return Unit.INSTANCE;
    }
}
