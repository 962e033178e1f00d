package unnamed;

/** An input session handle that can be ended. */
public interface DisposableTask extends TaskHandle {
    void dispose();
}
