package unnamed;

import androidx.compose.runtime.MutableIntState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The "Apply" button of the night light dialog: sends, through onApply (command, argument), what
 * the dialog changed: the light mode (one of modes' commands) when it differs from the robot's,
 * the globe brightness (Low, Medium, High as 25, 50, 100 %) and the panel brightness when their
 * step differs from the one the dialog opened with; then closes the dialog.
 */
public final class NightLightOptionsLambda implements BinaryFunction {
    private static final String[] PANEL_COMMANDS = {"panelBrightnessLow", "panelBrightnessMed", "panelBrightnessHigh"};
    private static final int[] GLOBE_POWER = {25, 50, 100};

    private final int brightnessLevel;
    private final int panelLevel;
    private final ClickCallback onDismiss;
    private final ContentBlock onApply;
    private final MutableIntState modeSelection;
    private final MutableIntState brightnessSelection;
    private final MutableIntState panelSelection;
    private final Preferences robot;
    private final List modes;

    public NightLightOptionsLambda(int brightnessLevel, int panelLevel, ClickCallback onDismiss, ContentBlock onApply,
            MutableIntState modeSelection, MutableIntState brightnessSelection, MutableIntState panelSelection, Preferences robot, List modes) {
        this.brightnessLevel = brightnessLevel;
        this.panelLevel = panelLevel;
        this.onDismiss = onDismiss;
        this.onApply = onApply;
        this.modeSelection = modeSelection;
        this.brightnessSelection = brightnessSelection;
        this.panelSelection = panelSelection;
        this.robot = robot;
        this.modes = modes;
    }

    @Override
    public Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        int changed = (Integer) second;
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        DismissButtonLambda.textButton("Apply", () -> {
            apply();
            onDismiss.invoke();
            return Unit.INSTANCE;
        }, true, composer);
        return Unit.INSTANCE;
    }

    private void apply() {
        Function2 send = (Function2) (Object) onApply;
        LegendItem mode = (LegendItem) modes.get(modeSelection.getIntValue());
        String current = MessageUtil.getString(robot.state, "nightLightMode");
        if (!mode.first.equals(current == null ? "OFF" : current)) {
            send.invoke(mode.second, null);
        }
        int brightness = brightnessSelection.getIntValue();
        if (brightness >= 0 && brightness != brightnessLevel) {
            send.invoke("setNightLightValue", "{\"nightLightPower\": " + GLOBE_POWER[brightness] + "}");
        }
        int panel = panelSelection.getIntValue();
        if (panel >= 0 && panel != panelLevel) {
            send.invoke(PANEL_COMMANDS[panel], null);
        }
    }
}
