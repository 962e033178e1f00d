package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stands in for the elements of Modifier.drawWithContent and Modifier.drawBehind: their node is the
 * first commit's DrawingDelegate, which runs its block with the part's ContentDrawScope. A
 * drawBehind block draws first and the content follows it.
 */
public final class DrawWithContentElement extends ModifierNodeElement {
    public final Function1 block;
    public final boolean behind;

    public DrawWithContentElement(Function1 block, boolean behind) {
        this.block = block;
        this.behind = behind;
    }

    @Override
    public ModifierNode create() {
        DrawingDelegate node = new DrawingDelegate();
        node.drawModifier = drawBlock();
        return node;
    }

    @Override
    public void update(ModifierNode node) {
        ((DrawingDelegate) node).drawModifier = drawBlock();
        if (node.isAttached()) {
            NodeLookup.requireLayoutNode(node).invalidate();
        }
    }

    private Function1 drawBlock() {
        if (!behind) {
            return block;
        }
        return scope -> {
            block.invoke(scope);
            ((DrawContext) scope).drawContent();
            return kotlin.Unit.INSTANCE;
        };
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DrawWithContentElement && ((DrawWithContentElement) other).block == block
                && ((DrawWithContentElement) other).behind == behind;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(block) * 31 + (behind ? 1 : 0);
    }
}
