package unnamed;

import io.github.lanbevik.meowstache.MainActivity;

/** MenuActionRunnable under the name the settings rows give it: the link or backup action of its code (13 release notes, 14 back up). */
public final class ActivityAction implements ClickCallback {
    private final MenuActionRunnable action;

    public ActivityAction(MainActivity activity, byte code) {
        this.action = new MenuActionRunnable(activity, code);
    }

    @Override
    public Object execute() {
        return action.execute();
    }
}
