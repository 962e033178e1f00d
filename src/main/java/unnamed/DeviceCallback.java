/*
 * Turns a tap on one of the robot control tiles into a pending confirmation. execute picks a
 * Status by kind and stores it in the shared pending state for the screen to show. Where the
 * action toggles, it first reads the robot's current power or keypad-lock state.
 */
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
        // Any kind other than 1, 2 or 3 lands on the default branch and asks to empty the litter.
        switch (kind) {
            case 1:
                // This is read at tap time, so the prompt offers the opposite of the robot's
                // present power state.
                action = device.isPowerOn()
                        ? new Status("Turn off the robot?", "It stops cycling and sensing until it is turned on again.", "Turn off", "powerOff", null)
                        : new Status("Turn on the robot?", "It starts up and resumes automatic cleaning.", "Turn on", "powerOn", null);
                break;
            case 2:
                action = MessageUtil.getBoolean(device.attributes, "isKeypadLockout")
                        ? new Status("Unlock the control panel?", "The robot's buttons work again.", "Unlock", "keyPadLockOutOff", null)
                        : new Status("Lock the control panel?", "The robot's buttons do nothing until you unlock them here.", "Lock", "keyPadLockOutOn", null);
                break;
            case 3:
                action = new Status("Start a clean cycle?", "The globe turns now to sift the litter.", "Start", "cleanCycle", null);
                break;
            default:
                action = new Status("Empty the litter?", "The globe turns to dump all of its litter into the drawer.", "Empty", "emptyLitter", null);
                break;
        }
        // Storing the Status is the only effect here; no command is sent from this method.
        pending.setValue(action);
        return Unit.INSTANCE;
    }
}
