package unnamed;

/**
 * Stands in for Compose UI's FocusProperties as a focus target fetches them: what runs when focus
 * enters (onEnter) and leaves (onExit) the target.
 */
public final class FocusOwnerHolder {
    public Object onEnter;
    public Object onExit;

    public FocusOwnerHolder(Object onEnter, Object onExit) {
        this.onEnter = onEnter;
        this.onExit = onExit;
    }
}
