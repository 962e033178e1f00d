package unnamed;

import androidx.compose.runtime.MutableState;

/** Creates composition state holders. */
public final class StateFactory {
    /** The material Filled.Place icon (the Region row's), built by the settings screen on first use. */
    public static VectorIcon placeIcon;

    private StateFactory() {
    }

    /** A snapshot state starting at value: mutableStateOf(value). */
    public static MutableState createState(Object value) {
        return StateHelpers.mutableStateOf(value);
    }
}
