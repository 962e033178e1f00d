package unnamed;

/** Stands in for ComposeUiNode.Companion (the node factory's holder) under the name the pet cards read it by. */
public final class UiNode {
    public static final UiNode companion = new UiNode();

    private UiNode() {
    }
}
