package unnamed;

import kotlin.Unit;

/**
 * A value's setter, by kind: 18 is the chart period picker's selection (the period at the tapped
 * index goes into state); 2 to 5 are the Visit Videos form's fields (SettingsContent kind 0), whose
 * typed text goes into state.
 */
public final class StateSetter implements DbOperation {
    private final androidx.compose.runtime.MutableState state;
    private final byte kind;

    public StateSetter(androidx.compose.runtime.MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object perform(Object value) {
        state.setValue(kind == 18 ? ChartPeriod.getEntries().get((Integer) value) : value);
        return Unit.INSTANCE;
    }
}
