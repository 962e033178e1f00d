package unnamed;

/** A robot's note as the note dialog's restart block hands it on (SwitchComposeLambda kind 12): a SettingsItem. */
public interface ListState {
}
