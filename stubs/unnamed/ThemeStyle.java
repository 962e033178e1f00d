package unnamed;

/** The platform style a bridged platform view is shown with (SharedComposables.BridgeView). */
public interface ThemeStyle {
}
