package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * Stands in for androidx.compose.ui.input.pointer.PointerEvent: the changes of all pointers in one
 * platform event, and the event's type (0 unknown, 1 press, 2 release, 3 move).
 */
public final class PointerEvent {
    public final List<PointerChange> changes;
    /** The platform event it came from, when there is one. */
    public final Object platformEvent;
    public final int type;

    public PointerEvent(List changes, Object platformEvent) {
        this.changes = changes;
        this.platformEvent = platformEvent;
        int kind = 3;
        for (PointerChange change : this.changes) {
            if (change.previousPressed && !change.pressed) {
                kind = 2;
                break;
            }
            if (!change.previousPressed && change.pressed) {
                kind = 1;
                break;
            }
        }
        this.type = this.changes.isEmpty() ? 0 : kind;
    }

    @Override
    public String toString() {
        return "PointerEvent(type=" + type + ", changes=" + changes + ")";
    }

    static List<PointerChange> none() {
        return Collections.emptyList();
    }
}
