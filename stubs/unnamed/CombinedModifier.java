package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.Objects;

/** Stands in for androidx.compose.ui.CombinedModifier: outer's elements, then inner's. */
public final class CombinedModifier implements ModifierChain {
    public final ModifierChain outer;
    public final ModifierChain inner;

    public CombinedModifier(ModifierChain outer, ModifierChain inner) {
        this.outer = outer;
        this.inner = inner;
    }

    @Override
    public boolean all(Function1 predicate) {
        return outer.all(predicate) && inner.all(predicate);
    }

    @Override
    public Object foldIn(Function2 operation, Object initial) {
        return inner.foldIn(operation, outer.foldIn(operation, initial));
    }

    @Override
    public ModifierChain then(ModifierChain other) {
        return other == Modifier.INSTANCE ? this : new CombinedModifier(this, other);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CombinedModifier && ((CombinedModifier) other).outer.equals(outer)
                && ((CombinedModifier) other).inner.equals(inner);
    }

    @Override
    public int hashCode() {
        return Objects.hash(outer, inner);
    }

    @Override
    public String toString() {
        // Brackets nest at each combination here, unlike Compose, whose toString lists every
        // element flat inside one pair of brackets.
        return "[" + outer + ", " + inner + "]";
    }
}
