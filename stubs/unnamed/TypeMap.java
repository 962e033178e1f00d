package unnamed;

import java.util.HashMap;

/** Stands in for the scatter map from a kind of insets to its values (InsetsValues). */
public final class TypeMap extends HashMap<InsetsType, InsetsValues> {
}
