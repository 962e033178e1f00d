package unnamed;

import kotlin.Unit;

/**
 * The top bar of the robot settings screen (kind 28): its title and a back button that leaves the
 * screen.
 */
public final class BackButtonLambda implements BinaryFunction {
    private final Navigator navigator;
    public final byte kind;

    public BackButtonLambda(Navigator navigator, byte kind) {
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        int changed = (Integer) second;
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        UiComponents.actionButton("Robot Settings", () -> {
            navigator.reset();
            return null;
        }, null, composer, 6, 4);
        return Unit.INSTANCE;
    }
}
