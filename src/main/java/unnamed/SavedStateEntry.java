package unnamed;

/**
 * An input of rememberSaveable in the app root: a change of any input restores the saved value
 * afresh. The navigator is remembered with none.
 */
public final class SavedStateEntry {
    private SavedStateEntry() {
    }
}
