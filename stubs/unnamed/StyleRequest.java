package unnamed;

/**
 * Stands in for Compose's TypefaceRequest: the font family (spec) with a weight (flags) and style
 * (mode); first is the family's resolver cache key, dropped before resolving (kind 24).
 */
public final class StyleRequest {
    public final Object first;
    public final StyleSpec spec;
    public final int flags;
    public final int mode;

    public StyleRequest(Object first, StyleSpec spec, int flags, int mode) {
        this.first = first;
        this.spec = spec;
        this.flags = flags;
        this.mode = mode;
    }
}
