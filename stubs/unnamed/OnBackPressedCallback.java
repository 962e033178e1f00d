package unnamed;

/** Stands in for androidx.activity.OnBackPressedCallback: handles back while it is enabled. */
public abstract class OnBackPressedCallback {
    private boolean enabled;
    OnBackPressedDispatcher dispatcher;

    protected OnBackPressedCallback(boolean enabled) {
        this.enabled = enabled;
    }

    public abstract void handleOnBackPressed();

    public final boolean isEnabled() {
        return enabled;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
        if (dispatcher != null) {
            dispatcher.updateEnabledCallbacks();
        }
    }

    /** Stops handling back for good. */
    public final void remove() {
        if (dispatcher != null) {
            dispatcher.removeCallback(this);
        }
    }
}
