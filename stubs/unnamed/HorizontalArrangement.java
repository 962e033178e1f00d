package unnamed;

/**
 * Stands in for androidx.compose.foundation.layout.Arrangement.Horizontal (a row's): the stand-in's
 * Arrangement is every kind, so every Arrangement is one.
 */
public interface HorizontalArrangement {
}
