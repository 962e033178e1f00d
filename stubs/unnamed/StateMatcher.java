package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** AnimatedContent's visibility test of one state's content: { it == state }. */
public final class StateMatcher implements Function1 {
    public final Object state;

    public StateMatcher(Object state) {
        this.state = state;
    }

    @Override
    public Object invoke(Object value) {
        return Intrinsics.areEqual(value, state);
    }
}
