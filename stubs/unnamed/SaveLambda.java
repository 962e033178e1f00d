package unnamed;

import java.util.Arrays;

import kotlin.jvm.functions.Function2;

/**
 * Stands in for the save half of TimePickerState's Saver (the runtime's merged saver lambdas;
 * this is kind 20): a picker's hour, minute and 24-hour flag as a list a Bundle holds.
 */
public final class SaveLambda implements Function2<SaverScope, Object, Object> {
    public final byte kind;

    public SaveLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(SaverScope scope, Object value) {
        WeeklyTime time = (WeeklyTime) value;
        return Arrays.asList(time.getHour(), time.getMinute(), time.is24Hour);
    }
}
