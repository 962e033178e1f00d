package unnamed;

import kotlin.Unit;

/** The chart period picker's selection (kind 18): the period at the tapped index goes into state. */
public final class StateSetter implements DbOperation {
    private final androidx.compose.runtime.MutableState state;

    public StateSetter(androidx.compose.runtime.MutableState state, byte kind) {
        this.state = state;
    }

    @Override
    public Object perform(Object index) {
        state.setValue(ChartPeriod.getEntries().get((Integer) index));
        return Unit.INSTANCE;
    }
}
