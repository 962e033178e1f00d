package unnamed;

public final class SubcomposeHolder {
    public final Slot primarySlot;
    public final Slot secondarySlot;
    public final Slot tertiarySlot;
    public SubcompositionState state;
    public final Paint2 slotPolicy;

    public SubcomposeHolder(Paint2 slotPolicy) {
        this.slotPolicy = slotPolicy;
        this.primarySlot = new Slot(this, (byte) 0);
        this.secondarySlot = new Slot(this, (byte) 1);
        this.tertiarySlot = new Slot(this, (byte) 2);
    }

    /**
     * Requires attached state. Otherwise the failure helper runs, and null comes back only if that
     * helper returns.
     */
    public final SubcompositionState getState() {
        SubcompositionState subcompositionState = this.state;
        if (subcompositionState != null) {
            return subcompositionState;
        }
        CoroutineErrors.fail("SubcomposeLayoutState is not attached to SubcomposeLayout");
        return null;
    }
}
