package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/** Tapping a row of the robot's history (kind 13): the entry goes into target, which opens its dialog. */
public final class ItemAction implements ClickCallback {
    private final Act entry;
    private final MutableState target;

    public ItemAction(Act entry, MutableState target, byte kind) {
        this.entry = entry;
        this.target = target;
    }

    @Override
    public Object execute() {
        target.setValue(entry);
        return Unit.INSTANCE;
    }
}
