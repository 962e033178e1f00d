package unnamed;

/** What a hosted screen observes while it is shown (SettingsScreenLambda kind 1). */
public interface ObservedValue {
}
