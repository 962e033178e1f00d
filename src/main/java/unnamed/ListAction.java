package unnamed;

import io.github.lanbevik.meowstache.MainActivity;

import java.util.List;

import kotlin.Unit;

/** The video icon of a weight in the robot's history: plays the first of the clips near that visit. */
public final class ListAction implements ClickCallback {
    private final List clips;
    private final MainActivity activity;

    public ListAction(List clips, MainActivity activity) {
        this.clips = clips;
        this.activity = activity;
    }

    @Override
    public Object execute() {
        activity.showVideoPlayer(new ClipUrl((TimedMediaId) clips.get(0)));
        return Unit.INSTANCE;
    }
}
