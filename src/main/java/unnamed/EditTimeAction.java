package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * A time of a day in the sleep schedule (kind 0 its sleep time, kind 1 its wake time): opens the
 * time editor for it, which reads (day, editing the sleep time) from editing.
 */
public final class EditTimeAction implements ClickCallback {
    private final String day;
    private final MutableState editing;
    private final byte kind;

    public EditTimeAction(String day, MutableState editing, byte kind) {
        this.day = day;
        this.editing = editing;
        this.kind = kind;
    }

    @Override
    public Object execute() {
        editing.setValue(new LegendItem(day, kind == 0));
        return kotlin.Unit.INSTANCE;
    }
}
