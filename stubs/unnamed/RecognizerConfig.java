package unnamed;

/**
 * Stands in for androidx.compose.foundation.IndicationNodeFactory: what shows a press. On a view
 * host the view's pressed state shows it, so a factory only tells the clickable that it has its
 * own indication.
 */
public interface RecognizerConfig {
}
