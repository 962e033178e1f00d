package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * Stands in for Compose's FocusRequester: requestFocus asks for focus, which the stand-in keeps as
 * state (focused) for the field that holds this requester to show.
 */
public final class FocusRequester {
    public final MutableState focused = StateHelpers.mutableStateOf(Boolean.FALSE);

    public void requestFocus() {
        focused.setValue(Boolean.TRUE);
    }
}
