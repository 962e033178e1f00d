package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Empty modifier: then returns its argument and folding returns the initial value unchanged.
 */
public final class Modifier implements ModifierChain, EmptyModifier, ModifierCompanion, ModifierRoot, BaseModifier {
   public static final Modifier INSTANCE = new Modifier();
   /** The same empty modifier under the names some screens read. */
   public static final Modifier EMPTY = INSTANCE;
   public static final Modifier companion = INSTANCE;

   @Override
   public final boolean all(Function1 predicate) {
      return true;
   }

   @Override
   public final Object foldIn(Function2 operation, Object initial) {
      return initial;
   }

   @Override
   public final ModifierChain then(ModifierChain other) {
      // Chaining onto the empty modifier yields the other chain itself.
      return other;
   }

   @Override
   public final String toString() {
      return "Modifier";
   }
}
