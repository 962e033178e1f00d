package unnamed;

/** A one-argument callback (a switch's new value, a key event): a DbOperation, so a kotlin Function1. */
public interface Invokable extends DbOperation, Callback, ToggleCallback {
}
