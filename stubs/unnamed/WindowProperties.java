package unnamed;

/**
 * Stands in for Compose's DialogProperties and PopupProperties as the widgets here honour them:
 * whether back and a tap outside the window ask for it to be dismissed.
 */
public final class WindowProperties {
    /** The default: both ask. */
    static final WindowProperties DEFAULT = new WindowProperties(true, true);

    public final boolean dismissOnBackPress;
    public final boolean dismissOnClickOutside;

    public WindowProperties(boolean dismissOnBackPress, boolean dismissOnClickOutside) {
        this.dismissOnBackPress = dismissOnBackPress;
        this.dismissOnClickOutside = dismissOnClickOutside;
    }
}
