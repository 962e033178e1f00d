package unnamed;

/** Stands in for androidx.compose.ui.Alignment.Horizontal (a column's cross alignment) under the name some screens give it: every HorizontalAlignment is one. */
public interface AlignmentSpec {
}
