package unnamed;

import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;

/**
 * A click that moves an int state of a history screen, picked by kind: 5 goes one page back to
 * older weeks, 6 one page forward to newer ones (never past the newest, offset 0), 4 ("See more")
 * shows five more visits.
 */
public final class SelectionCallback implements ClickCallback {
    private static final int PAGE_OF_VISITS = 5;

    public final MutableIntState state;
    public final byte kind;

    public SelectionCallback(MutableIntState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object execute() {
        int value = state.getIntValue();
        switch (kind) {
            case 5:
                state.setIntValue(value + 1);
                break;
            case 6:
                state.setIntValue(Math.max(0, value - 1));
                break;
            default:
                state.setIntValue(value + PAGE_OF_VISITS);
                break;
        }
        return Unit.INSTANCE;
    }
}
