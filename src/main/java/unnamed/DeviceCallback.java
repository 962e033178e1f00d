package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/**
 * A robot control tile's tap: asks for confirmation by putting the action (a Status) in the
 * screen's pending state. kind 1 is Power, 2 Panel Lock, 3 Manual Cycle, 4 Empty Litter.
 */
public final class DeviceCallback implements ClickCallback {
    public final RobotDevice device;
    public final MutableState pending;
    public final byte kind;

    public DeviceCallback(RobotDevice device, MutableState pending, byte kind) {
        this.device = device;
        this.pending = pending;
        this.kind = kind;
    }

    @Override
    public final Object execute() {
        Status action;
        switch (kind) {
            case 1:
                action = device.isPowerOn()
                        ? new Status("Power", "Turn the robot off? It won't clean until it's turned on again.", "Turn off", "powerOff", null)
                        : new Status("Power", "Turn the robot on?", "Turn on", "powerOn", null);
                break;
            case 2:
                action = MessageUtil.getBoolean(device.attributes, "isKeypadLockout")
                        ? new Status("Panel Lock", "Unlock the robot's control panel?", "Unlock", "keyPadLockOutOff", null)
                        : new Status("Panel Lock", "Lock the robot's control panel, so its buttons do nothing?", "Lock", "keyPadLockOutOn", null);
                break;
            case 3:
                action = new Status("Manual Cycle", "Start a clean cycle now?", "Start", "cleanCycle", null);
                break;
            default:
                action = new Status("Empty Litter", "Empty all the litter into the drawer? Refill the globe afterwards.", "Empty", "emptyLitter", null);
                break;
        }
        pending.setValue(action);
        return Unit.INSTANCE;
    }
}
