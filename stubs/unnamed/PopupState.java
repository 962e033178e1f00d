package unnamed;

import kotlin.jvm.functions.Function0;

/** Stands in for the state of a material Popup: what a tap outside or back asks for (null: nothing). */
public final class PopupState {
    public final Function0 onDismissRequest;

    public PopupState(Function0 onDismissRequest) {
        this.onDismissRequest = onDismissRequest;
    }
}
