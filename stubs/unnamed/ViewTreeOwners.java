package unnamed;

import android.view.View;
import android.view.ViewParent;

/**
 * Stands in for androidx's ViewTreeSavedStateRegistryOwner and ViewTreeViewModelStoreOwner: the
 * owners tagged on a view or its nearest tagged ancestor (the activity tags its decor view).
 */
public final class ViewTreeOwners {
    private ViewTreeOwners() {
    }

    public static SavedStateRegistryOwner findSavedStateRegistryOwner(View view) {
        Object owner = findTag(view, io.github.lanbevik.meowstache.R.id.view_tree_saved_state_registry_owner);
        return owner instanceof SavedStateRegistryOwner ? (SavedStateRegistryOwner) owner : null;
    }

    public static Object findViewModelStoreOwner(View view) {
        return findTag(view, io.github.lanbevik.meowstache.R.id.view_tree_view_model_store_owner);
    }

    private static Object findTag(View view, int id) {
        View current = view;
        while (current != null) {
            Object tag = current.getTag(id);
            if (tag != null) {
                return tag;
            }
            ViewParent parent = current.getParent();
            current = parent instanceof View ? (View) parent : null;
        }
        return null;
    }
}
