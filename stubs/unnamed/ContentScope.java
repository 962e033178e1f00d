package unnamed;

/**
 * Stands in for the receivers of layout content in androidx.compose.foundation.layout (RowScope,
 * ColumnScope, BoxScope): what a row's, column's or box's content runs in. Their modifiers
 * (weight, align) are WeightModifier and AlignElement, which the parent's measure policy reads.
 */
public interface ContentScope extends ScopeReceiver {
    /** The receiver that layouts hand to their content. */
    ContentScope INSTANCE = new VerticalScope() {
    };
}
