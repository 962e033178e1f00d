package unnamed;

/**
 * Stands in for androidx.compose.ui.semantics.SemanticsPropertyReceiver: what a semantics block
 * says about its node.
 */
public final class SemanticsScope {
    public String contentDescription;
    public String testTag;
    public Options role;
    public boolean heading;
    public String stateDescription;
}
