package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * UiComponents under the name the region, firmware and robot screens give it: each member is the
 * UiComponents composable of that shape. Their Actions and Callbacks are taken as the
 * ClickCallbacks and DbOperations that UiComponents wants.
 */
public final class Widgets {
    private Widgets() {
    }

    /** An Action as a ClickCallback (null stays null). */
    static ClickCallback click(Action action) {
        if (action == null || action instanceof ClickCallback) {
            return (ClickCallback) action;
        }
        return action::invoke;
    }

    /** A Callback as a DbOperation (null stays null). */
    static Invokable operation(Callback callback) {
        if (callback == null || callback instanceof Invokable) {
            return (Invokable) callback;
        }
        return callback::invoke;
    }

    /** A card: UiComponents.paddedBox. */
    public static void card(UiModifier modifier, long color, float padding, Action onClick, ContentSlot content, Composer composer,
            int changed, int defaults) {
        UiComponents.paddedBox((ModifierChain) modifier, color, padding, click(onClick), content, composer, changed, defaults);
    }

    /** A full-width button: UiComponents.optionRow. */
    public static void primaryButton(String label, Action onClick, ModifierChain modifier, boolean selected, boolean enabled,
            ContentSlot leading, Composer composer, int changed, int defaults) {
        UiComponents.optionRow(label, click(onClick), modifier, selected, enabled, leading, composer, changed, defaults);
    }

    /** A two-button dialog: UiComponents.confirmDialogButtons. */
    public static void confirmDialog(String title, String message, String confirmText, Action onConfirm, Action onDismiss,
            String dismissText, Composer composer, int changed, int defaults) {
        UiComponents.confirmDialogButtons(title, message, confirmText, click(onConfirm), click(onDismiss), dismissText, composer,
                changed, defaults);
    }

    /** A row of choices, the selected one marked: UiComponents.chipList. */
    public static void optionSelector(List options, int selected, Callback onSelect, ModifierChain modifier, boolean stretch,
            boolean outlined, Composer composer, int changed, int defaults) {
        UiComponents.chipList(options, selected, operation(onSelect), modifier, stretch, outlined, composer, changed, defaults);
    }

    /** A screen with a title bar and back arrow: UiComponents.actionButton. */
    public static void screen(String title, Action onBack, ContentSlot content, Composer composer, int changed, int defaults) {
        UiComponents.actionButton(title, click(onBack), content, composer, changed, defaults);
    }

    /** Values over their labels: UiComponents.titleBlock. */
    public static void listSection(ArrayList values, List labels, UiModifier modifier, Composer composer, int changed) {
        UiComponents.titleBlock(values, labels, (ModifierChain) modifier, composer, changed);
    }
}
