package unnamed;

/** The state that a Renderer may be given (render passes none). */
public interface RenderState {
}
