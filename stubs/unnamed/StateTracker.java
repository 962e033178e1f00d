package unnamed;

import android.view.View;

/**
 * The node of a clickable that shows presses of indirect input: it presses the clickable's view
 * while an indirect press lasts (the focus-and-indication part of a clickable on a view host).
 */
public final class StateTracker extends ModifierNode {
    public final RecognizerBase owner;
    View view;

    public StateTracker(RecognizerBase owner) {
        this.owner = owner;
    }

    /** Whether the clickable's view shows as pressed. */
    public boolean isPressed() {
        return view != null && view.isPressed();
    }
}
