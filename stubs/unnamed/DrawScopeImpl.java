package unnamed;

/**
 * Stands in for Compose's CanvasDrawScope: a draw scope that draws wherever its params currently
 * point (density, layout direction, canvas, size and graphics layer). Whoever draws with it sets
 * params first and puts the earlier ones back after; drawContext reads and writes the same params.
 */
public final class DrawScopeImpl implements Drawing, DrawScopeHost {
    public final DrawParams params = new DrawParams();
    public final DrawContext drawContext = new DrawContext(params);

    @Override
    public DrawParams getDrawContext() {
        return params;
    }
}
