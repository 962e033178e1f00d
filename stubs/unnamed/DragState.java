package unnamed;

import android.view.DragEvent;

/** Stands in for androidx.compose.ui.draganddrop's DragAndDropEvent: a platform drag event. */
public final class DragState {
    public final DragEvent nativeEvent;

    public DragState(DragEvent nativeEvent) {
        this.nativeEvent = nativeEvent;
    }
}
