package unnamed;

/** A value with the listener that is told when it is reset, released or cancelled (ItemHolder). */
public abstract class HolderBase {
    public final StateListener listener;
    public final int value;

    protected HolderBase(StateListener listener, int value) {
        this.listener = listener;
        this.value = value;
    }
}
