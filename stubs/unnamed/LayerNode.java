package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stands in for androidx.compose.ui.graphics.layer.GraphicsLayer as ComposeUiHelpers.drawLayer
 * draws it: where it sits (topLeft, size: packed ints, x or width high), the outsets around it
 * for its shadow, its content (drawBlock, drawn in a density and direction), its outline clip and
 * the layers drawn into it (dependencies; usageCount counts the layers it is drawn into).
 */
public final class LayerNode {
    public final LayerImpl impl = new LayerImpl();
    public final DependencyTracker dependencies = new DependencyTracker();
    public boolean released;
    public long topLeft;
    public long size;
    /** Offset of the content while drawing, packed floats (x high). */
    public long drawOffset;
    public float outsetLeft;
    public float outsetTop;
    public float outsetRight;
    public float outsetBottom;
    public PaintWrapper paint;
    public BlendPaint density;
    public LayoutDirectionValue layoutDirection = LayoutDirectionValue.Ltr;
    public Function1 drawBlock;
    public boolean clipToOutline;
    public PathImpl clipPath;
    public DrawScopeImpl drawScope;
    public int usageCount;
    private OutlineShape outline;

    public LayerNode(BlendPaint density, Function1 drawBlock) {
        this.density = density;
        this.drawBlock = drawBlock;
    }

    /** The outline to clip to (set with setOutline), or null for none. */
    public OutlineShape outline() {
        return outline;
    }

    public void setOutline(OutlineShape outline) {
        this.outline = outline;
    }

    /**
     * Gets the layer ready for a pass: the layers drawn into it last time become the old ones, so
     * that drawContent can tell which of them are no longer drawn into it.
     */
    public void prepare() {
        dependencies.oldSingle = dependencies.single;
        dependencies.oldDependencies = dependencies.dependencies;
        dependencies.single = null;
        dependencies.dependencies = null;
    }

    /**
     * Draws the layer's content into scope (its draw context points at this layer), tracking the
     * layers drawn into it; each old one not drawn again is used by one layer less.
     */
    public void drawContent(DrawScopeImpl scope) {
        dependencies.tracking = true;
        try {
            drawBlock.invoke(scope);
        } finally {
            dependencies.tracking = false;
            if (dependencies.oldSingle != null) {
                ((LayerNode) dependencies.oldSingle).usageCount--;
            }
            if (dependencies.oldDependencies != null) {
                ((ObjectSet) dependencies.oldDependencies).forEach(layer -> ((LayerNode) layer).usageCount--);
            }
            dependencies.oldSingle = null;
            dependencies.oldDependencies = null;
        }
    }
}
