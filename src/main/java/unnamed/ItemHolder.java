/*
 * Adds no behavior of its own; the constructor forwards the listener and int value to HolderBase
 * unchanged.
 */
package unnamed;

public final class ItemHolder extends HolderBase {
    public ItemHolder(StateListener listener, int value) {
        super(listener, value);
    }
}
