package unnamed;

/** What a measured box (SettingsScreenLambda kind 4) draws over its content, given the box's click callback. */
public interface OverlayContent {
    Object render(ClickCallback onClick, Composer composer, int changed);
}
