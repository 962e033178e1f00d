package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Stands in for the restore half of TimePickerState's Saver (the runtime's merged saver lambdas;
 * this is kind 28): a picker back from the list that SaveLambda made.
 */
public final class RestoreLambda implements Function1<Object, Object> {
    public final byte kind;

    public RestoreLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object saved) {
        List values = (List) saved;
        return new WeeklyTime((Integer) values.get(0), (Integer) values.get(1), (Boolean) values.get(2));
    }
}
