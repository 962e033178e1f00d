package unnamed;

/** Stands in for androidx.compose.ui.node.DrawModifierNode: a modifier node that draws its part. */
public interface DrawHook {
    void onDraw(DrawContext drawContext);
}
