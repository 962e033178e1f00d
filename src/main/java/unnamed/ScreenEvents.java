package unnamed;

/** Where a hosted screen's events come from: observe starts passing them to host; the Runnable it returns stops that. */
public interface ScreenEvents {
    Runnable observe(ObservedValue value, ScreenHost host);
}
