package unnamed;

/** An event that ScreenCallbacks.onEvent receives. */
public interface ScreenEvent {
}
