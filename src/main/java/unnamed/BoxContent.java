package unnamed;

/** The content of a measured box (SettingsScreenLambda kind 4), drawn before its overlay. */
public interface BoxContent {
    Object render(Composer composer, int changed);
}
