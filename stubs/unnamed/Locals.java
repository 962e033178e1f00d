package unnamed;

/** Stands in for Compose UI's LocalDensity and currentValueOf under the names some nodes use. */
public final class Locals {
    /** LocalDensity (see ConfigKey). */
    public static final CompositionLocal density = ConfigKey.LOCAL_DENSITY;

    private Locals() {
    }

    /** currentValueOf(local) of a modifier node (see Assertions.read); reader is that node. */
    public static Object current(Object reader, CompositionLocal local) {
        return Assertions.read((ModifierNode) reader, local);
    }
}
