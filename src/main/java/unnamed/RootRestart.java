package unnamed;

/**
 * Runs a root composable again: kind 0 appRoot, kind 1 splashScreen. These are ScreenLambda's
 * ids 0 and 1, under the name CollectionUtils restarts them by.
 */
public final class RootRestart extends ScreenLambda {
    public RootRestart(int changedFlags, byte kind) {
        super(changedFlags, kind);
    }
}
