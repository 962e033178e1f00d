package unnamed;

import io.github.lanbevik.meowstache.MainActivity;

/** The "Show unavailable features" dialog's second button (kind 1): "Learn more" opens the ESPHome firmware's page (MenuActionRunnable 5). */
public final class DialogTextLambda implements BinaryFunction {
    private final MainActivity activity;

    public DialogTextLambda(MainActivity activity, byte kind) {
        this.activity = activity;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        DismissButtonLambda.textButton("Learn more", new ActivityAction(activity, (byte) 5), true, (Composer) composer);
        return kotlin.Unit.INSTANCE;
    }
}
