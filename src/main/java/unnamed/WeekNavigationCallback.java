package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/**
 * The week strip's chevrons: kind 0 goes one page back to the older week, 1 one page forward
 * (never past the newest, offset 0). The selected day, which belonged to the page left, is cleared.
 */
public final class WeekNavigationCallback implements ClickCallback {
    public final MutableIntState pager;
    public final MutableState selected;
    public final byte kind;

    public WeekNavigationCallback(MutableIntState pager, MutableState selected, byte kind) {
        this.pager = pager;
        this.selected = selected;
        this.kind = kind;
    }

    @Override
    public final Object execute() {
        int offset = pager.getIntValue();
        pager.setIntValue(kind == 0 ? offset + 1 : Math.max(0, offset - 1));
        selected.setValue(null);
        return Unit.INSTANCE;
    }
}
