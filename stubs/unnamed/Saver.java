package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Stands in for androidx.compose.runtime.saveable.Saver as Saver(save, restore) makes it: save
 * turns a value into something a Bundle holds (save(SaverScope, value)), restore turns it back.
 */
public final class Saver {
    /** autoSaver: values that a Bundle holds as they are. */
    public static final Saver AUTO = new Saver((scope, value) -> value, saved -> saved, (byte) 0);

    private final Function2 save;
    private final Function1 restore;
    /** 14 for Saver(save, restore), 0 for autoSaver; kept from the runtime's merged savers. */
    public final byte kind;

    public Saver(Function2 save, Function1 restore, byte kind) {
        this.save = save;
        this.restore = restore;
        this.kind = kind;
    }

    public Object save(SaverScope scope, Object value) {
        return save.invoke(scope, value);
    }

    public Object restore(Object saved) {
        return restore.invoke(saved);
    }
}
