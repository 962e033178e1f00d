package unnamed;

/**
 * Stands in for ComposeUiNode's Companion: the holder of a layout node's factory and setters
 * (ComposeTheme gives the setters under their screens' names).
 */
public final class Nodes {
    public static final Nodes companion = new Nodes();

    private Nodes() {
    }
}
