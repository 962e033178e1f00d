package unnamed;

import java.util.Arrays;

/** Stands in for Compose's MutableVector of modifier nodes: a growable stack. */
public final class MutableNodeList {
    private ModifierNode[] content;
    private int size;

    public MutableNodeList(ModifierNode[] content) {
        this.content = content;
    }

    public void add(ModifierNode node) {
        if (size == content.length) {
            content = Arrays.copyOf(content, Math.max(16, size * 2));
        }
        content[size++] = node;
    }

    public int getSize() {
        return size;
    }

    /** Removes and returns the last node. */
    public ModifierNode removeLast() {
        ModifierNode node = content[--size];
        content[size] = null;
        return node;
    }
}
