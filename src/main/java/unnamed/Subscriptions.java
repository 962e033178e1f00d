package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import kotlinx.coroutines.CancellableContinuation;

/**
 * The recomposer side of snapshot applies (FunctionDispatcher kind 21): changed objects are
 * collected as invalidations while the state is at least Idle, and the waiting work loop is
 * resumed when there is work.
 */
public final class Subscriptions {
    public final Object stateLock = new Object();
    public final MutableState state = SnapshotStateKt.mutableStateOf(StateLevel.Inactive, SnapshotStateKt.structuralEqualityPolicy());
    public final EventList snapshotInvalidations = new EventList();
    public CancellableContinuation workContinuation;

    /**
     * Under stateLock: with invalidations pending and a waiting work loop, hands that loop's
     * continuation out (once) and moves to PendingWork.
     */
    public CancellableContinuation deriveWorkOrNull() {
        if (((StateLevel) state.getValue()).compareTo(StateLevel.Idle) < 0 || snapshotInvalidations.isEmpty()) {
            return null;
        }
        state.setValue(StateLevel.PendingWork);
        CancellableContinuation continuation = workContinuation;
        workContinuation = null;
        return continuation;
    }
}
