package unnamed;

import io.github.lanbevik.meowstache.MainActivity;

/** The home screen's bottom card (kind 0): the page where users can support the app (MenuActionRunnable 19). */
public final class ActivityClickAction implements ClickCallback {
    private final MenuActionRunnable action;

    public ActivityClickAction(MainActivity activity, byte kind) {
        this.action = new MenuActionRunnable(activity, (byte) 19);
    }

    @Override
    public Object execute() {
        return action.execute();
    }
}
