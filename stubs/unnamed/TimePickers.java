package unnamed;

import androidx.compose.runtime.MutableState;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stands in for material3's TimePicker(state) in its keyboard-input form (TimeInput): the hour and
 * the minute of a WeeklyTime (TimePickerState) as two number fields, labelled Hour and Minute. What
 * is typed stays in its field; a whole hour (0..23) or minute (0..59) goes to the state.
 */
public final class TimePickers {
    private static final int PICKER_KEY = 1740452300;
    /** outlinedTextField's defaults with the modifier, label, keyboard options and singleLine given. */
    private static final int FIELD_DEFAULTS = 8388600 & ~64 & ~32768 & ~131072;

    private TimePickers() {
    }

    public static void TimePicker(WeeklyTime state, Composer composer) {
        composer.startReplaceGroup(PICKER_KEY);
        MutableState hourText = rememberText(state.getHour(), composer);
        MutableState minuteText = rememberText(state.getMinute(), composer);
        ModifierChain fieldModifier = Modifiers.fillMaxWidth(Modifier.INSTANCE, 1.0f);
        MeasurePolicy policy = ColumnLayout.measurePolicy(Arrangements.spacedBy(8.0f), HorizontalAlignment.Start, composer, 0);
        ComposeNodes.emit(composer, policy, fieldModifier, null, null, () -> {
            field("Hour", hourText, 23, state::setHour, fieldModifier, composer);
            field("Minute", minuteText, 59, state::setMinute, fieldModifier, composer);
        });
        composer.end(false);
    }

    private static MutableState rememberText(int value, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == Sentinels.EMPTY_MARKER) {
            remembered = StateHelpers.mutableStateOf(String.format(Locale.ROOT, "%02d", value));
            composer.updateRememberedValue(remembered);
        }
        return (MutableState) remembered;
    }

    private static void field(String label, MutableState text, int max, java.util.function.IntConsumer set, ModifierChain modifier,
            Composer composer) {
        Function2 labelContent = (labelComposer, changed) -> {
            TextRenderer.text(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) labelComposer, 0, 0, 0x3fffe);
            return Unit.INSTANCE;
        };
        TextFields.outlinedTextField((String) text.getValue(), typed -> {
            String digits = ((String) typed).replaceAll("[^0-9]", "");
            digits = digits.length() > 2 ? digits.substring(0, 2) : digits;
            text.setValue(digits);
            if (!digits.isEmpty() && Integer.parseInt(digits) <= max) {
                set.accept(Integer.parseInt(digits));
            }
            return Unit.INSTANCE;
        }, modifier, false, null, labelContent, null, null, new KeyboardConfig(3, 0, 123), null, true, 0, 0, null, null, composer, 0, 0,
                FIELD_DEFAULTS);
    }
}
