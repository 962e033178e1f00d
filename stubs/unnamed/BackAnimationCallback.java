package unnamed;

import android.window.OnBackAnimationCallback;

/**
 * The platform callback that BackCallbackRegistration registers from API 34: a predictive back
 * gesture; the app has no back animation, so only its completion matters.
 */
public final class BackAnimationCallback implements OnBackAnimationCallback {
    private final NavigationEventInput input;

    public BackAnimationCallback(NavigationEventInput input) {
        this.input = input;
    }

    @Override
    public void onBackInvoked() {
        input.dispatchOnCompleted();
    }
}
