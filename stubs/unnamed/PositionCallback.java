package unnamed;

/** The node and the pointer position that a LocalService works on (see PositionTask). */
public final class PositionCallback {
    public final PointerNode node;
    public final long position;

    public PositionCallback(PointerNode node, long position) {
        this.node = node;
        this.position = position;
    }
}
