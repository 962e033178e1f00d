package unnamed;

import io.github.lanbevik.meowstache.MainActivity;

/** "Restore history" (kind 3): asks for a backup file; the activity's import callback merges it in. */
public final class RestoreAction implements ClickCallback {
    private final MainActivity activity;

    public RestoreAction(MainActivity activity, TaskScope scope, byte kind) {
        this.activity = activity;
    }

    @Override
    public Object execute() {
        activity.importLauncher.launch(new String[] {"application/json"});
        return kotlin.Unit.INSTANCE;
    }
}
