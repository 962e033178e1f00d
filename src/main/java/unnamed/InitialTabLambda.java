package unnamed;

import androidx.compose.runtime.SnapshotIntStateKt;

/** The robot screen's saved tab selection as it starts (kind 2): the first tab, "Status". */
public final class InitialTabLambda implements ClickCallback {
    public final byte kind;

    public InitialTabLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object execute() {
        return SnapshotIntStateKt.mutableIntStateOf(0);
    }
}
