package unnamed;

import kotlin.Unit;

/**
 * Stands in for compose.ui's Popup (its restart): content in a popup window below the layout that
 * the popup is in; modifier goes on the empty node it leaves there.
 */
public final class PopupViews {
    private PopupViews() {
    }

    public static void popup(int changed, Composer composer, UiModifier modifier, PopupContent content, PopupState state) {
        WindowContent.PopupContent window = WindowContent.keep(composer, WindowContent.PopupContent::new, (inner, innerChanged) -> {
            content.invoke(inner, 0);
            return Unit.INSTANCE;
        });
        ComposeNodes.emit(composer, ComposeNodes.SPACER, (ModifierChain) modifier, window, (node, popup) -> {
            ((WindowContent.PopupContent) popup).setAnchor((android.view.View) node, state.onDismissRequest);
            return Unit.INSTANCE;
        }, null);
    }
}
