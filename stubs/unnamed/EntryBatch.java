package unnamed;

import java.util.ArrayList;

/** Stands in for androidx.compose.ui.input.indirect.IndirectTouchEvent: the changes of one event. */
public final class EntryBatch {
    public final ArrayList entries;

    public EntryBatch(ArrayList entries) {
        this.entries = entries;
    }
}
