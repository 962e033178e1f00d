package unnamed;

import io.github.lanbevik.meowstache.MainActivity;

/**
 * Small helpers of the message list and the notification settings (a merged class): the
 * paddings and the rectangle shape they use (the stand-ins' own), and applyState, which keeps
 * changed alert settings.
 */
public final class UiUtils {
    public static final Shape defaultShape = Shapes.RECTANGLE;

    private UiUtils() {
    }

    /** Saves the alert settings (AppSettings.saveAlerts) and lets a running LiveService take up the robot topics. */
    public static void applyState(MainActivity activity, Object next) {
        AppSettings.INSTANCE.saveAlerts((AlertState) next);
        ServiceStarter.start(activity);
    }

    public static ModifierChain padding(UiModifier modifier, float horizontal, float vertical) {
        return Paddings.paddingSymmetric((ModifierChain) modifier, horizontal, vertical);
    }

    public static ModifierChain paddingEdges(UiModifier modifier, float start, float top, float end, float bottom, int mask) {
        return Paddings.padding((ModifierChain) modifier, start, top, end, bottom, mask);
    }

    public static ModifierChain paddingSymmetric(UiModifier modifier, float horizontal, float vertical, int mask) {
        return Paddings.paddingSymmetric((ModifierChain) modifier, horizontal, vertical, mask);
    }
}
