/*
 * render calls renderFull with a null RenderState, so implementers only need to provide
 * renderFull.
 */
package unnamed;

import java.util.Map;

public interface Renderer extends RenderSource {
    RenderResult renderFull(int width, int height, Map options, RenderState state, DbOperation callback);

    default RenderResult render(int width, int height, Map options, DbOperation callback) {
        return renderFull(width, height, options, null, callback);
    }
}
