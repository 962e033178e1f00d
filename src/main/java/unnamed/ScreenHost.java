package unnamed;

/** The screen a scaffold hosts (SettingsScreenLambda kind 1): what its events are shown on and its content is given. */
public interface ScreenHost {
}
