package unnamed;

/** The base of a Renderer. */
public interface RenderSource {
}
