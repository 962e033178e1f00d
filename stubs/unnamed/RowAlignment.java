package unnamed;

/** Stands in for androidx.compose.ui.Alignment.Vertical (a row's cross alignment) under the name some screens give it: every VerticalAlignment is one. */
public interface RowAlignment {
}
