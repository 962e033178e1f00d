/*
 * Exposes CompositionLocalMap.EMPTY as the default composition local map, assigned once in the
 * static initializer.
 */
package unnamed;

public final class LayoutDefaults {
   public static final LayoutDefaults INSTANCE = new LayoutDefaults();
   public static final CompositionLocalMap DEFAULT;

   static {
      DEFAULT = CompositionLocalMap.EMPTY;
   }
}
