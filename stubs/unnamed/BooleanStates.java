package unnamed;

import androidx.compose.runtime.MutableState;

/** Stands in for mutableStateOf(Boolean) under the name the notification card calls it by. */
public final class BooleanStates {
    private BooleanStates() {
    }

    public static MutableState of(boolean value) {
        return StateHelpers.mutableStateOf(value);
    }
}
