/*
 * Holds a slot reuse policy, three SubcomposeSetter instances tagged 0, 1 and 2 that all refer
 * back to this holder, and a SubcompositionState attached later.
 */
package unnamed;

public final class SubcomposeHolder {
    public final SubcomposeSetter primarySlot;
    public final SubcomposeSetter secondarySlot;
    public final SubcomposeSetter tertiarySlot;
    public SubcompositionState state;
    public final SlotReusePolicy slotPolicy;

    public SubcomposeHolder(SlotReusePolicy slotPolicy) {
        this.slotPolicy = slotPolicy;
        this.primarySlot = new SubcomposeSetter(this, (byte) 0);
        this.secondarySlot = new SubcomposeSetter(this, (byte) 1);
        this.tertiarySlot = new SubcomposeSetter(this, (byte) 2);
    }

    /**
     * state must be attached before this is called. Otherwise Preconditions.fail receives the
     * message, and null comes back only if fail returns.
     */
    public final SubcompositionState getState() {
        SubcompositionState subcompositionState = this.state;
        if (subcompositionState != null) {
            return subcompositionState;
        }
        Preconditions.fail("SubcomposeLayoutState is not attached to SubcomposeLayout");
        return null;
    }
}
