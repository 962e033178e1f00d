package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;

/**
 * A click of two captures (merged lambdas, picked by kind): 2 saves the region picked in the
 * region screen (first the navigator, second the picked region's state) and goes back; 16 opens
 * the firmware details of the first robot (first the app state, second the details dialog's
 * state); 29 runs the first action, then the second.
 */
public final class PairAction implements ClickCallback {
    private final Object first;
    private final Object second;
    private final byte kind;

    public PairAction(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object execute() {
        switch (kind) {
            case 2:
                RegionChoice.saveRegion((String) ((State) second).getValue());
                ((Navigator) first).navigateUp();
                break;
            case 16: {
                Iterator robots = ((HomeState) first).robots.iterator();
                if (robots.hasNext()) {
                    ((MutableState) second).setValue(robots.next());
                }
                break;
            }
            default:
                ((Function0) first).invoke();
                ((Function0) second).invoke();
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
