package unnamed;

/** Stands in for RowScope.weight(Modifier, 1f, true) as the top bar calls it. */
public final class RowScopeSupport {
    private RowScopeSupport() {
    }

    /** A modifier taking an equal share of the row's remaining width. */
    public static ModifierChain fill() {
        return new WeightModifier(1.0F, true);
    }
}
