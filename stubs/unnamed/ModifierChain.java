package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Stands in for androidx.compose.ui.Modifier: an ordered chain of elements, outermost first. The
 * empty chain is the first commit's Modifier.INSTANCE; one element is a ModifierElement; longer
 * chains are CombinedModifiers.
 */
public interface ModifierChain {
    /** Whether predicate holds for every element. */
    boolean all(Function1 predicate);

    /** Folds the elements from the outermost in: operation(accumulated, element). */
    Object foldIn(Function2 operation, Object initial);

    /** This chain followed by other (other's elements are inside this one's). */
    ModifierChain then(ModifierChain other);
}
