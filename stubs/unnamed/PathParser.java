package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

/**
 * Stands in for Compose's vector resource loading (vectorResource): loads the request's vector
 * drawable from resources with the request's theme.
 */
public final class PathParser {
    private PathParser() {
    }

    public static Drawable parse(ResourceRequest request, Resources resources) {
        return resources.getDrawable(request.resId, request.theme);
    }
}
