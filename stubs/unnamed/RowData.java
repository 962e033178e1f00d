package unnamed;

/** Stands in for a Row's modifier as its restart captures it. */
public final class RowData {
    public final ModifierChain modifier;

    public RowData(ModifierChain modifier) {
        this.modifier = modifier;
    }
}
