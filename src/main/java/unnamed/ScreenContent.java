package unnamed;

/** The content of a hosted screen, given its host. */
public interface ScreenContent {
    Object render(ScreenHost host, Composer composer, int changed);
}
