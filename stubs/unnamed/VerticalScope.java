package unnamed;

/** Stands in for androidx.compose.foundation.layout.ColumnScope under the name the inbox reads its receiver as: ContentScope.INSTANCE is one. */
public interface VerticalScope extends ContentScope {
}
