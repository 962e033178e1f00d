package unnamed;

/**
 * Stands in for foundation's BorderCache: what a border keeps between draws so that it does not
 * allocate each time: the path it builds, the image a path outline's border is drawn into, the
 * canvas on that image and the draw scope that draws there.
 */
public final class BorderCache {
    public PathBuilder path;
    public BitmapImage image;
    public CanvasWrapper canvas;
    public DrawScopeImpl drawScope;
}
