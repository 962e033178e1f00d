/*
 * Click action that sends night-light commands through commandSink for the choices held in three
 * int states, then runs next. The option at modeState's index is sent when its first differs from
 * the saved nightLightMode. Power and panel brightness are sent only when their state index
 * differs from the index given at construction and is not negative. Each command reaches
 * commandSink as a name and payload pair, with null when there is no payload.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;

import java.util.List;

public final class NightLightCommand implements ClickCallback {
    /**
     * Options indexed by modeState; each LegendItem's first is compared with the saved mode, and
     * its second is the command that gets sent.
     */
    public final List options;

    public final Preferences settings;

    public final BinaryFunction commandSink;

    /**
     * Index that powerState is compared against; when the two are equal, no power command is sent.
     */
    public final int nightLightIndex;

    /**
     * Index that brightnessState is compared against in the same way.
     */
    public final int panelBrightnessIndex;

    public final ClickCallback next;

    public final MutableIntState modeState;

    public final MutableIntState powerState;

    public final MutableIntState brightnessState;

    public NightLightCommand(int nightLightIndex, int panelBrightnessIndex, ClickCallback next, BinaryFunction commandSink, MutableIntState modeState, MutableIntState powerState, MutableIntState brightnessState, Preferences settings, List options) {
        this.options = options;
        this.settings = settings;
        this.commandSink = commandSink;
        this.nightLightIndex = nightLightIndex;
        this.panelBrightnessIndex = panelBrightnessIndex;
        this.next = next;
        this.modeState = modeState;
        this.powerState = powerState;
        this.brightnessState = brightnessState;
    }

    @Override // unnamed.ClickCallback
    public final Object execute() {
        MutableIntState theme = this.modeState;
        int currentNightLightIndex = theme.getIntValue();
        List list = this.options;
        // modeState has to be a valid index into options, or get throws IndexOutOfBoundsException.
        Object curMode = ((LegendItem) list.get(currentNightLightIndex)).first;
        String savedMode = MessageUtil.getString(this.settings.state, "nightLightMode");
        // An absent saved mode counts as "OFF", so choosing an option whose first equals "OFF" sends
        // nothing.
        if (savedMode == null) {
            savedMode = "OFF";
        }

        if (!AbstractValueDecoder.safeEquals(curMode, savedMode)) {
            // The selected option's second is sent as the command name, with a null payload.
            this.commandSink.invoke(((LegendItem) list.get(theme.getIntValue())).second, null);
        }

        MutableIntState changePowerColor = this.powerState;

        // A negative index sends nothing; otherwise it must be 0 to 2, and index 1 maps to 50,
        // giving the body {"nightLightPower": 50}.
        if (changePowerColor.getIntValue() != this.nightLightIndex && changePowerColor.getIntValue() >= 0) {

            Integer[] values = new Integer[]{25, 50, 100};
            String jsonBody = "{\"nightLightPower\": "+CollectionUtils.listOf(values).get(changePowerColor.getIntValue())+"}";

            this.commandSink.invoke("setNightLightValue", jsonBody);
        }

        MutableIntState changeBrightnessColor = this.brightnessState;

        // Indexes 0 to 2 pick the low, medium or high command, sent with a null payload; index 2
        // sends "panelBrightnessHigh".
        if (changeBrightnessColor.getIntValue() != this.panelBrightnessIndex && changeBrightnessColor.getIntValue() >= 0) {
            String[] brightValues = new String[]{"panelBrightnessLow", "panelBrightnessMed", "panelBrightnessHigh"};
            Object command = CollectionUtils.listOf(brightValues).get(changeBrightnessColor.getIntValue());
            this.commandSink.invoke(command, null);
        }

        // next runs after the checks above, whether or not any command was sent.
        this.next.execute();

        return Unit.INSTANCE;
    }

}
