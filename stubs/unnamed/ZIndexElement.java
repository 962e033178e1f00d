package unnamed;

/**
 * Stands in for the zIndex modifier that AnimatedContent puts on a state's content (keyed by the
 * state): content of a higher zIndex draws over its siblings. Only one state's content is shown at
 * a time here, so the order never comes into play.
 */
public final class ZIndexElement implements ModifierElement {
    public final float zIndex;
    public final Object key;

    public ZIndexElement(float zIndex, Object key) {
        this.zIndex = zIndex;
        this.key = key;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ZIndexElement && ((ZIndexElement) other).zIndex == zIndex
                && java.util.Objects.equals(((ZIndexElement) other).key, key);
    }

    @Override
    public int hashCode() {
        return Float.hashCode(zIndex) * 31 + java.util.Objects.hashCode(key);
    }
}
