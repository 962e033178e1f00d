/*
 * Holds a singleton and exposes EmptyHeaders.INSTANCE as the shared empty header set.
 */
package unnamed;

public final class HeaderDefaults {
   public static final HeaderDefaults INSTANCE = new HeaderDefaults();
   public static final EmptyHeaders EMPTY_HEADERS = EmptyHeaders.INSTANCE;
}
