package unnamed;

import java.util.Objects;

/** A modifier element holding content the node composes (a content block). */
public final class ContentElement implements ModifierElement {
    public final ContentBlock block;

    public ContentElement(ContentBlock block) {
        this.block = block;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ContentElement && Objects.equals(((ContentElement) other).block, block);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(block);
    }
}
