package unnamed;

import kotlin.Unit;

/**
 * The counter clicks of the robot's history: 1 pages to older periods, 2 back to newer ones
 * (never past the newest, 0); 7 "See More" shows five more rows, 8 "See Less" goes back to five.
 */
public final class CounterAction implements ClickCallback {
    private final Selection count;
    private final byte kind;

    public CounterAction(Selection count, byte kind) {
        this.count = count;
        this.kind = kind;
    }

    @Override
    public Object execute() {
        int value = count.getIntValue();
        switch (kind) {
            case 1 -> count.setIntValue(value + 1);
            case 2 -> count.setIntValue(Math.max(0, value - 1));
            case 7 -> count.setIntValue(value + 5);
            default -> count.setIntValue(5);
        }
        return Unit.INSTANCE;
    }
}
