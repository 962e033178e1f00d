package unnamed;

/** What a Renderer gives back. */
public interface RenderResult {
}
