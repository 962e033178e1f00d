package unnamed;

/** Stands in for androidx.compose.foundation.layout.ColumnScope under the name the inbox reads its receiver as (see ContentScope). */
public interface VerticalScope {
}
