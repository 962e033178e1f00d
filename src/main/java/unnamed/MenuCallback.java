package unnamed;

import androidx.compose.runtime.MutableState;

/** A pet card's menu button (kind 9): opens the card's menu (see StateCallback). */
public final class MenuCallback extends StateCallback {
    public MenuCallback(MutableState menuState, byte kind) {
        super(menuState, kind);
    }
}
