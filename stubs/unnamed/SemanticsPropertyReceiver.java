package unnamed;

/**
 * Stands in for androidx.compose.ui.semantics.SemanticsPropertyReceiver: what a semantics block
 * writes its properties into (the node's semantics configuration).
 */
public interface SemanticsPropertyReceiver {
    void set(SemanticsKey key, Object value);
}
