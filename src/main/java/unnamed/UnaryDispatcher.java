package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

/**
 * Kind 14: told each registered observer after a snapshot apply (FunctionDispatcher kind 19). An
 * observer that read any of the changed objects has its waiting cell collected in found, whose
 * cells the caller completes while it still holds the registry's lock.
 */
public final class UnaryDispatcher implements Function1 {
    public final Set changed;
    public final Object registry;
    public final Ref.ObjectRef found;
    public final byte kind;

    public UnaryDispatcher(Set changed, Object registry, Ref.ObjectRef found, byte kind) {
        this.changed = changed;
        this.registry = registry;
        this.found = found;
        this.kind = kind;
    }

    /** An observer of state reads, waiting on its cell until something it read changes. */
    public interface Observer {
        boolean readsAny(Set changed);

        Cell pending();
    }

    public void accept(Object element) {
        Observer observer = (Observer) element;
        if (observer.readsAny(changed)) {
            List cells = (List) found.element;
            if (cells == null) {
                cells = new ArrayList();
                found.element = cells;
            }
            cells.add(observer.pending());
        }
    }

    @Override
    public Object invoke(Object element) {
        accept(element);
        return Unit.INSTANCE;
    }
}
