package unnamed;

/**
 * Stands in for androidx.compose.ui.Alignment (a box child's place) under the name the shared
 * widgets give it: every Alignment is one.
 */
public interface BoxAlignment {
}
