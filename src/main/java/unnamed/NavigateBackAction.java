package unnamed;

/** A screen's back arrow (kind 1): goes back one screen. */
public final class NavigateBackAction implements ClickCallback {
    private final Navigator navigator;

    public NavigateBackAction(Navigator navigator, byte kind) {
        this.navigator = navigator;
    }

    @Override
    public Object execute() {
        navigator.navigateUp();
        return kotlin.Unit.INSTANCE;
    }
}
