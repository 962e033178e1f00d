package unnamed;

/** NavigationAction under the name the settings rows give it (the same kinds: 8 notifications, 9 region, 10 about, 11 firmware, 12 units). */
public final class NavigateAction implements ClickCallback {
    private final NavigationAction action;

    public NavigateAction(Navigator navigator, byte kind) {
        this.action = new NavigationAction(navigator, kind);
    }

    @Override
    public Object execute() {
        return action.execute();
    }
}
