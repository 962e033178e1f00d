/*
 * Lets Compose rerun UiComponents.profileScreen when its scope is invalidated, using the unread
 * flag, the three click callbacks and the change flags kept from the first call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of UiComponents.profileScreen: reruns it with the arguments it was called with. */
public final class ProfileScreenLambda implements Function2 {
    public final boolean hasUnread;
    public final ClickCallback onMessagesClick;
    public final ClickCallback onAccountClick;
    public final ClickCallback onLogoClick;
    public final int changed;

    public ProfileScreenLambda(boolean hasUnread, ClickCallback onMessagesClick, ClickCallback onAccountClick, ClickCallback onLogoClick,
            int changed) {
        this.hasUnread = hasUnread;
        this.onMessagesClick = onMessagesClick;
        this.onAccountClick = onAccountClick;
        this.onLogoClick = onLogoClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object first, Object second) {
        // Setting bit 0 of changed forces the rerun to recompose instead of skipping;
        // updateChangedFlags then adapts the stored flags for this new call.
        UiComponents.profileScreen(hasUnread, onMessagesClick, onAccountClick, onLogoClick, (Composer) first,
                ComposeRuntime.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
