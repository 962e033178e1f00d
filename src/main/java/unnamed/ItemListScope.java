package unnamed;

import java.util.ArrayList;

/**
 * The scope a list's content builder adds its items to (ComposeBlock kind 1): each item is
 * composed in order with the list's state.
 */
public final class ItemListScope {
    public final ArrayList<ContentSlot> items = new ArrayList<>();

    public void render(Object state, Composer composer, int changed) {
        for (int i = 0; i < items.size(); i++) {
            composer.startReplaceGroup(i);
            items.get(i).invoke(state, composer, changed);
            composer.end(false);
        }
    }
}
