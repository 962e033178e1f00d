package unnamed;

/** A found path step in Compose's source information: the index, the group and the data. */
public final class ChildNode {
    public final int index;
    public final Object group;
    public final Object data;

    public ChildNode(int index, Object group, Object data) {
        this.index = index;
        this.group = group;
        this.data = data;
    }
}
