/*
 * Restarts one robot screen composable when its scope recomposes. The kind byte picks the screen,
 * and the stored navigator, robot id and changed bits are passed back in with the new composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart blocks of the robot screens: kinds 9 and 12 PetDetailsScreen, kinds 8 and 11 RobotScreen.
 */
public final class PetLambda implements Function2 {
    private final Navigator navigator;
    private final String robotId;
    private final int changed;
    private final byte kind;

    public PetLambda(Navigator navigator, String robotId, int changed, byte kind) {
        this.navigator = navigator;
        this.robotId = robotId;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Setting bit 0 forces the restarted screen to run instead of skipping.
        int flags = ComposeRuntime.updateChangedFlags(changed | 1);
        switch (kind) {
            case 9:
            case 12:
                ComposeUiHelpers.PetDetailsScreen(navigator, robotId, (Composer) composer, flags);
                break;
            case 8:
            case 11:
                ComposeUiHelpers.RobotScreen(navigator, robotId, (Composer) composer, flags);
                break;
            default:
                // Only kinds 8, 9, 11 and 12 are valid; any other kind fails at once.
                throw new IllegalStateException("kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
