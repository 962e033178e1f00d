package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/** material3's SheetState: where the sheet rests now and the anchors it may settle on. */
public final class SheetState {
    private final MutableState currentValue;
    public AnchorMap anchors;

    public SheetState(SheetValue initialValue) {
        currentValue = SnapshotStateKt.mutableStateOf(initialValue, SnapshotStateKt.structuralEqualityPolicy());
    }

    public SheetValue getCurrentValue() {
        return (SheetValue) currentValue.getValue();
    }

    /** Rests on target; it must be one of the anchors once they are known. */
    public void settle(SheetValue target) {
        if (anchors != null && !anchors.hasAnchorFor(target)) {
            throw new IllegalArgumentException("No anchor for " + target);
        }
        currentValue.setValue(target);
    }
}
