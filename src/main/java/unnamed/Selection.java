package unnamed;

import androidx.compose.runtime.MutableIntState;

/**
 * A count kept in a snapshot int state (mutableIntStateOf), as the robot's history (how many rows
 * show; which page of periods) and the visit summary read it. of() gives a state this name.
 */
public interface Selection extends MutableIntState {
    default int size() {
        return getIntValue();
    }

    default int getCount() {
        return getIntValue();
    }

    static Selection of(MutableIntState state) {
        return state instanceof Selection ? (Selection) state : new IntStateSelection(state);
    }
}
