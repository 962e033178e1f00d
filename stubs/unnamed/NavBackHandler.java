package unnamed;

/**
 * The back callback that a NavHost registers for its Navigator with the activity's
 * OnBackPressedDispatcher: back pops the navigator's top entry. It is active while its NavHost is
 * in the composition, and enabled while active and the navigator's back handling is.
 */
public final class NavBackHandler extends OnBackPressedCallback {
    private final Navigator navigator;
    public boolean active = true;

    NavBackHandler(Navigator navigator) {
        super(false);
        this.navigator = navigator;
    }

    @Override
    public void handleOnBackPressed() {
        navigator.reset();
    }
}
