/*
 * A restart callback for the first-run screens: when Compose calls it with a composer, it uses
 * kind to choose which screen function to call, and passes each one the same stored navigator and
 * refreshed flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Runs a first-run screen again for its navigator: kind 15 cloud login, 16 welcome, 17
 * connection mode, 18 intro, 19 Home Assistant login.
 */
public final class NavScreenRestart implements Function2 {
    public final Navigator navigator;
    public final int changedFlags;
    public final byte kind;

    public NavScreenRestart(Navigator navigator, int changedFlags, byte kind) {
        this.navigator = navigator;
        this.changedFlags = changedFlags;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second) {
        // Only the composer argument is read; the second argument passed to invoke plays no part.
        Composer composer = (Composer) first;
        // Setting bit 1 forces the screen to compose again rather than skip. updateChangedFlags
        // then turns the stored flags into the form a fresh call expects.
        int flags = ComposeRuntime.updateChangedFlags(changedFlags | 1);
        switch (kind) {
            case 15:
                CollectionUtils.cloudLoginScreen(navigator, composer, flags);
                break;
            case 16:
                CollectionUtils.welcomeScreen(navigator, composer, flags);
                break;
            case 17:
                CollectionUtils.connectionModeScreen(navigator, composer, flags);
                break;
            case 18:
                CollectionUtils.introScreen(navigator, composer, flags);
                break;
            // Any kind other than 15 to 18 lands here, so kind 19 and any unexpected value both
            // show the Home Assistant login.
            default:
                CollectionUtils.homeAssistantLoginScreen(navigator, composer, flags);
                break;
        }
        return Unit.INSTANCE;
    }
}
