package unnamed;

import android.window.OnBackInvokedCallback;

/** The platform callback that BackCallbackRegistration registers on API 33: back completes at once. */
public final class BackInvokedCallback implements OnBackInvokedCallback {
    private final NavigationEventInput input;

    public BackInvokedCallback(NavigationEventInput input) {
        this.input = input;
    }

    @Override
    public void onBackInvoked() {
        input.dispatchOnCompleted();
    }
}
