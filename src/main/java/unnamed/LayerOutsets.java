/*
 * A singleton value type whose four outsets (left, top, right and bottom) are all fixed at zero.
 * The static block checks that each is non-negative before publishing INSTANCE. equals, hashCode
 * and toString all work from those constant zeros rather than from any field.
 */
package unnamed;

public final class LayerOutsets {
    public static final LayerOutsets INSTANCE;

    static {
        LayerOutsets layerOutsets = new LayerOutsets();
        // If any of the four comparisons finds an outset below zero, Preconditions.fail is called
        // before INSTANCE is assigned.
        if (DimensionUtils.compare(0.0f, 0.0f) < 0 || DimensionUtils.compare(0.0f, 0.0f) < 0 || DimensionUtils.compare(0.0f, 0.0f) < 0 || DimensionUtils.compare(0.0f, 0.0f) < 0) {
            Preconditions.fail("Layer outsets must be non-negative");
        }
        INSTANCE = layerOutsets;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LayerOutsets)) {
            return false;
        }
        // The result depends only on four constant comparisons, never on fields of obj, so every
        // LayerOutsets gets the same answer.
        if (!DimensionUtils.equalsFloat(0.0f, 0.0f)) {
            return false;
        }
        if (DimensionUtils.equalsFloat(0.0f, 0.0f)) {
            return DimensionUtils.equalsFloat(0.0f, 0.0f) && DimensionUtils.equalsFloat(0.0f, 0.0f);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is a constant, matching equals, which ignores instance state.
        return Float.hashCode(0.0f) * 31;
    }

    @Override
    public final String toString() {
        // Each zero outset is printed through DimensionUtils.format.
        String left = DimensionUtils.format(0.0f);
        String top = DimensionUtils.format(0.0f);
        String right = DimensionUtils.format(0.0f);
        String bottom = DimensionUtils.format(0.0f);
        StringBuilder builder = Objects2.builderOf("LayerOutsets(left=", left, ", top=", top, ", right=");
        builder.append(right);
        builder.append(", bottom=");
        builder.append(bottom);
        builder.append(")");
        return builder.toString();
    }
}
