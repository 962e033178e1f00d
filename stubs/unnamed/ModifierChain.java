package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Stands in for androidx.compose.ui.Modifier: an ordered chain of elements, outermost first. The
 * empty chain is the first commit's Modifier.INSTANCE; one element is a ModifierElement; longer
 * chains are CombinedModifiers. UiModifier and ComposeModifier are other names of it (wider types
 * that every chain is), EmptyModifier, ModifierCompanion and ModifierRoot the empty one's.
 */
public interface ModifierChain extends ComposeModifier, androidx.compose.ui.Modifier {
    /** Whether predicate holds for every element. */
    @Override
    boolean all(Function1 predicate);

    /** Folds the elements from the outermost in: operation(accumulated, element). */
    @Override
    Object foldIn(Function2 operation, Object initial);

    /** This chain followed by other (other's elements are inside this one's). */
    @Override
    ModifierChain then(ModifierChain other);
}
