package unnamed;

/** Stands in for a text field's input session handle, which a tap ends (see DisposableTask). */
public interface TaskHandle {
}
