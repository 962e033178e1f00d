package unnamed;

import androidx.compose.runtime.MutableState;

/** Creates composition state holders. */
public final class StateFactory {
    private StateFactory() {
    }

    /** A snapshot state starting at value: mutableStateOf(value). */
    public static MutableState createState(Object value) {
        return StateHelpers.mutableStateOf(value);
    }
}
