package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Stands in for the runtime's state functions that Java calls with one argument. The state itself
 * is the runtime's snapshot state, so a write to it schedules a pass of every composition.
 */
public final class StateHelpers {
    private static final int UPDATED_STATE_KEY = -1058319986;

    /** The cache of the Filled.Warning icon, built on its first use. */
    public static ImageVector warningIcon;

    private StateHelpers() {
    }

    /** mutableStateOf(value) with the structural equality policy. */
    public static MutableState mutableStateOf(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** rememberUpdatedState: a remembered state that holds the value of the latest pass. */
    public static MutableState rememberUpdatedState(Object value, Composer composer) {
        composer.startReplaceGroup(UPDATED_STATE_KEY);
        Object remembered = composer.rememberedValue();
        MutableState state;
        if (remembered == Sentinels.EMPTY_MARKER) {
            state = mutableStateOf(value);
            composer.updateRememberedValue(state);
        } else {
            state = (MutableState) remembered;
            state.setValue(value);
        }
        composer.end(false);
        return state;
    }
}
