package unnamed;

/** How a hosted screen's scaffold is set up (SettingsScreenLambda kind 1). */
public interface ScreenOptions {
}
