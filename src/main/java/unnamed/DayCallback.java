package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/** A day cell's tap in the week strip: that day becomes the selected one (kind 9, the only one). */
public final class DayCallback implements ClickCallback {
    public final DateRange day;
    public final MutableState selected;
    public final byte kind;

    public DayCallback(DateRange day, MutableState selected, byte kind) {
        this.day = day;
        this.selected = selected;
        this.kind = kind;
    }

    @Override
    public final Object execute() {
        selected.setValue(day);
        return Unit.INSTANCE;
    }
}
