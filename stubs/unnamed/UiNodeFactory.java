package unnamed;

/** Stands in for ComposeUiNode.Companion's node constructor under the name the home and settings screens give it (NodeFactory). */
public final class UiNodeFactory {
    public static final NodeFactory COMPANION = NodeFactory.INSTANCE;

    private UiNodeFactory() {
    }
}
