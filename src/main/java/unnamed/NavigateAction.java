package unnamed;

/** A settings row that opens a screen: 8 notifications, 9 region, 10 about (app version), 11 firmware, 12 units. */
public final class NavigateAction implements ClickCallback {
    private final Navigator navigator;
    private final byte kind;

    public NavigateAction(Navigator navigator, byte kind) {
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public Object execute() {
        String route = switch (kind) {
            case 8 -> "notifications";
            case 9 -> "region";
            case 10 -> "about";
            case 11 -> "firmware";
            default -> "units";
        };
        Navigator.openScreen(navigator, route);
        return kotlin.Unit.INSTANCE;
    }
}
