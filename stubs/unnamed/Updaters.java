package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

/** Stands in for the atomic field updaters of library classes: a ClientScope's count of active calls. */
public final class Updaters {
    public static final AtomicIntegerFieldUpdater<ClientScope> ACTIVE_COUNT =
            AtomicIntegerFieldUpdater.newUpdater(ClientScope.class, "activeCount");

    private Updaters() {
    }
}
