package unnamed;

/** Stands in for SizeElement (Modifier.size/requiredSize) under the name some screens give it. */
public final class SizeSpec extends SizeModifier {
    public SizeSpec(float minWidth, float minHeight, float maxWidth, float maxHeight, boolean enforceIncoming) {
        super(minWidth, minHeight, maxWidth, maxHeight, enforceIncoming);
    }
}
