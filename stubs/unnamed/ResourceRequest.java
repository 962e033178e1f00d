package unnamed;

import android.content.res.Resources;

/**
 * Stands in for a Compose resource load request (vectorResource/painterResource): the key it is
 * cached under, the resource id and the theme it is loaded with.
 */
public final class ResourceRequest {
    public final Object key;
    public final int resId;
    public final Resources.Theme theme;

    public ResourceRequest(Object key, int resId, Resources.Theme theme) {
        this.key = key;
        this.resId = resId;
        this.theme = theme;
    }
}
