package unnamed;

/**
 * The click of a cardHeader that has no action of its own (kind 1): the feature is not available
 * with this connection, and the app's message dialog (UiComponents.stringResourceText) says so.
 */
public final class RouteClickHandler implements ClickCallback {
    public final String title;
    public final byte kind;

    public RouteClickHandler(String title, byte kind) {
        this.title = title;
        this.kind = kind;
    }

    @Override
    public Object execute() {
        UiComponents.setFontResourceKey(title + " is not available with this connection.");
        return kotlin.Unit.INSTANCE;
    }
}
