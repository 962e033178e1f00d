package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.jvm.functions.Function2;

/**
 * Stands in for the atomic field updaters of library classes (a ClientScope's count of active
 * calls) and, under the same name on the home and settings screens, for Compose's Updater (set,
 * init) and Int.sp.
 */
public final class Updaters {
    public static final AtomicIntegerFieldUpdater<ClientScope> ACTIVE_COUNT =
            AtomicIntegerFieldUpdater.newUpdater(ClientScope.class, "activeCount");

    private Updaters() {
    }

    /** Updater.set: gives value to the node being emitted through setter. */
    public static void set(Function2 setter, Composer composer, Object value) {
        TextUnits.set(setter, composer, value);
    }

    /** Updater.init: the call between the key hash and the modifier. */
    public static void commitKeyHash(Composer composer) {
        TextUnits.initNode(composer);
    }

    public static long sp(int value) {
        return TextUnits.sp(value);
    }
}
