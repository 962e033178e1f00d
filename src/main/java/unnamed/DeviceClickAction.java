package unnamed;

/** A robot's card (kind 0, grid) or row (kind 1, list) on the home screen: opens that robot's screen. */
public final class DeviceClickAction implements ClickCallback {
    private final Navigator navigator;
    private final Device device;

    public DeviceClickAction(Navigator navigator, Device device, byte kind) {
        this.navigator = navigator;
        this.device = device;
    }

    @Override
    public Object execute() {
        Navigator.openScreen(navigator, "robot/" + device.id());
        return kotlin.Unit.INSTANCE;
    }
}
