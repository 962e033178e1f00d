package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** Stands in for the atomic flag that lets a one-time event resume its waiting task only once (DispatchFunction kind 25). */
public final class Guards {
    public static final AtomicBoolean RESUMED = new AtomicBoolean();

    private Guards() {
    }
}
