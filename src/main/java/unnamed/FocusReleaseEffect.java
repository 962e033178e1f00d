package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;

/**
 * The tap-to-focus modifier's effect on its focus requester (kind 19): when the field leaves the
 * composition or gets another requester, the pending tap is dropped.
 */
public final class FocusReleaseEffect implements DbOperation {
    public final MutableState pendingTap;
    public final FocusRequester focusRequester;
    public final byte kind;

    public FocusReleaseEffect(MutableState pendingTap, FocusRequester focusRequester, byte kind) {
        this.pendingTap = pendingTap;
        this.focusRequester = focusRequester;
        this.kind = kind;
    }

    @Override
    public final Object perform(Object scope) {
        return (DisposableEffectResult) () -> pendingTap.setValue(null);
    }
}
