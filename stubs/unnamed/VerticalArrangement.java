package unnamed;

/**
 * Stands in for androidx.compose.foundation.layout.Arrangement.Vertical (a column's): the stand-in's
 * Arrangement is every kind, so every Arrangement is one.
 */
public interface VerticalArrangement {
}
