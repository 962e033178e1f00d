package unnamed;

/**
 * Stands in for Compose UI's FocusTargetNode: a modifier node that can take focus, with its focus
 * state, its focus properties and the beyond-bounds layout around it.
 */
public abstract class FocusNode extends ModifierNode {
    /** This node as the focus search reaches it (DelegatableNode.node). */
    public final FocusNode node = this;
    /** Whether the node is attached to a layout node; kept with attach and detach. */
    public boolean isAttached;
    public boolean isProcessingCustomEnter;
    public boolean isProcessingCustomExit;
    private FocusStateType focusState = FocusStateType.Inactive;

    @Override
    public void onAttach() {
        isAttached = true;
    }

    @Override
    public void onDetach() {
        isAttached = false;
    }

    public FocusStateType getFocusState() {
        return focusState;
    }

    /** The node's focus properties (what runs when focus enters or leaves it). */
    public abstract FocusOwnerHolder fetchFocusProperties();

    /** The beyond-bounds layout of the lazy layout this node is in, or null. */
    public abstract BeyondBoundsLayout beyondBoundsLayout();

    /** Moves the node from previous to next and tells the node's focus listeners. */
    public void dispatchFocusCallbacks(FocusStateType previous, FocusStateType next) {
        focusState = next;
        if (previous != next) {
            onFocusStateChanged(previous, next);
        }
    }

    /** Called when the focus state changed; listeners override this. */
    protected void onFocusStateChanged(FocusStateType previous, FocusStateType next) {
    }
}
