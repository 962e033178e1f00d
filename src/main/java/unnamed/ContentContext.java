package unnamed;

/** What ScreenCallbacks.createContent is given. */
public interface ContentContext {
}
