package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/** Keeps the disposables registered with it until they are removed, under lock. */
public final class Registry {
    /** The snapshot apply observers that FunctionDispatcher kinds 19 and 21 walk and notify under lock (a scatter set). */
    public final SlotTable observers = new SlotTable(0, new long[0], new Object[0]);
    public final Object lock = new Object();
    private final Set<Disposable> disposables = new LinkedHashSet<>();

    public void add(Disposable disposable) {
        synchronized (lock) {
            disposables.add(disposable);
        }
    }

    public void remove(Disposable disposable) {
        synchronized (lock) {
            disposables.remove(disposable);
        }
    }
}
