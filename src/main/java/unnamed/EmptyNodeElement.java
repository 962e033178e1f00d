/*
 * Singleton modifier element that creates a fresh EmptyNode and leaves existing nodes untouched on
 * update. Equality and hash use identity, so each instance equals only itself.
 */
package unnamed;

public final class EmptyNodeElement extends ModifierNodeElement {
   public static final EmptyNodeElement INSTANCE = new EmptyNodeElement();

   @Override
   public final boolean equals(Object other) {
      return other == this;
   }

   @Override
   public final ModifierNode create() {
      return new EmptyNode();
   }

   @Override
   public final void update(ModifierNode node) {
      EmptyNode emptyNode = (EmptyNode) node;
   }

   @Override
   public final int hashCode() {
      return System.identityHashCode(this);
   }
}
