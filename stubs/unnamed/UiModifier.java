package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Stands in for androidx.compose.ui.Modifier under the name the switch rows, message list and
 * visit screens give it. It is the widest name of the modifier chain: ComposeModifier and
 * ModifierChain (the stand-in's own name, which every modifier object is) extend it, so a chain of
 * any name can be held as a UiModifier. Functions that take a modifier of any name take this.
 */
public interface UiModifier {
    /** Whether predicate holds for every element. */
    boolean all(Function1 predicate);

    /** Folds the elements from the outermost in: operation(accumulated, element). */
    Object foldIn(Function2 operation, Object initial);

    /** This chain followed by other (other's elements are inside this one's). */
    ModifierChain then(ModifierChain other);
}
