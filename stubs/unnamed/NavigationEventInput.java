package unnamed;

/**
 * Stands in for androidx.navigationevent.NavigationEventInput: a source of back gestures (the
 * platform's OnBackInvokedDispatcher, through BackCallbackRegistration) feeding the activity's
 * OnBackPressedDispatcher, and told whether any back callback is enabled.
 */
public abstract class NavigationEventInput {
    OnBackPressedDispatcher dispatcher;

    /** Whether the dispatcher has an enabled callback changed. */
    public abstract void onHasEnabledCallbacksChanged(boolean enabled);

    /** The back gesture completed: back is handled. */
    public final void dispatchOnCompleted() {
        if (dispatcher != null) {
            dispatcher.onBackPressed();
        }
    }
}
