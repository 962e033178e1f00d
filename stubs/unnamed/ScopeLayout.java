package unnamed;

/**
 * Stands in for androidx.compose.foundation.layout.ColumnScopeInstance: the receiver handed to a
 * column's content, through which it reaches the column-scope modifiers.
 */
public final class ScopeLayout implements VerticalScope {
    public static final ScopeLayout INSTANCE = new ScopeLayout();

    private ScopeLayout() {
    }
}
