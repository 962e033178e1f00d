package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Runs a root composable again with the flags it was called with: kind 0 appRoot, kind 1
 * splashScreen.
 */
public final class RootRestart implements Function2 {
    public final int changedFlags;
    public final byte kind;

    public RootRestart(int changedFlags, byte kind) {
        this.changedFlags = changedFlags;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        int flags = ComposeRuntime.updateChangedFlags(changedFlags | 1);
        if (kind == 0) {
            CollectionUtils.appRoot(flags, composer);
        } else {
            CollectionUtils.splashScreen(flags, composer);
        }
        return Unit.INSTANCE;
    }
}
