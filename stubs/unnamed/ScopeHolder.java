package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * Stands in for kotlin.coroutines.CoroutineContext under the name the robot screens give it: a
 * context that keeps this name when elements are added or removed (plus, minusKey). It delegates
 * every lookup to the context it holds.
 */
public final class ScopeHolder implements CoroutineContext {
    public final CoroutineContext context;

    public ScopeHolder(CoroutineContext context) {
        this.context = context;
    }

    /** RowScope.weight(1f) (see ModifierElement) under the name the visit summary's rows call it by. */
    public static ModifierChain weighted() {
        return ModifierElement.weighted();
    }

    @Override
    public <E extends Element> E get(Key<E> key) {
        return context.get(key);
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return context.fold(initial, operation);
    }

    @Override
    public ScopeHolder plus(CoroutineContext other) {
        return new ScopeHolder(context.plus(other));
    }

    @Override
    public ScopeHolder minusKey(Key<?> key) {
        return new ScopeHolder(context.minusKey(key));
    }

    @Override
    public String toString() {
        return context.toString();
    }
}
