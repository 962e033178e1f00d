package unnamed;

import kotlin.Unit;

/** The title of the sleep schedule's time picker: the day and which of its times is edited. */
public final class DayTitleLambda implements BinaryFunction {
    private final String day;
    private final boolean editingSleep;

    public DayTitleLambda(String day, boolean editingSleep) {
        this.day = day;
        this.editingSleep = editingSleep;
    }

    @Override
    public Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        int changed = (Integer) second;
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        TextRenderer.text(day + (editingSleep ? ": sleep time" : ": wake time"), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                composer, 0, 0, 0x3fffe);
        return Unit.INSTANCE;
    }
}
