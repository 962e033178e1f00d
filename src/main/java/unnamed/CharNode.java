package unnamed;

import java.util.List;

/** A node of a character trie: its character, the entries that end here, and its child nodes. */
public final class CharNode {
    public final char character;
    public final List entries;
    public final List children;

    public CharNode(char character, List entries, List children) {
        this.character = character;
        this.entries = entries;
        this.children = children;
    }
}
