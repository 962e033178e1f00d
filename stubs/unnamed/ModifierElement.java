package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Stands in for androidx.compose.ui.Modifier.Element: one element of a modifier chain. */
public interface ModifierElement extends ModifierChain {
    /** RowScope.weight(1f): an equal share of the row's width left after the unweighted children. */
    static ModifierChain weighted() {
        return new WeightModifier(1f, true);
    }

    @Override
    default boolean all(Function1 predicate) {
        return (Boolean) predicate.invoke(this);
    }

    @Override
    default Object foldIn(Function2 operation, Object initial) {
        return operation.invoke(initial, this);
    }

    @Override
    default ModifierChain then(ModifierChain other) {
        return other == Modifier.INSTANCE ? this : new CombinedModifier(this, other);
    }
}
