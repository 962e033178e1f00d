package unnamed;

/** Stands in for androidx.savedstate.SavedStateRegistryOwner. */
public interface SavedStateRegistryOwner {
    SavedStateRegistry getSavedStateRegistry();
}
