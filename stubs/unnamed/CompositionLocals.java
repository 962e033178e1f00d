package unnamed;

/** Stands in for CompositionLocalConsumerModifierNode.currentValueOf under the name some nodes call it by (see Assertions.read). */
public final class CompositionLocals {
    private CompositionLocals() {
    }

    public static Object currentValueOf(ModifierNode node, CompositionLocal local) {
        return Assertions.read(node, local);
    }
}
