/*
 * A value holder for spring parameters, compared field by field.
 */
package unnamed;

/**
 * androidx.compose.animation.core.SpringSpec: a spring animation's damping ratio, stiffness and
 * visibility threshold (null for the default).
 */
public final class SpringSpec {
    public final float dampingRatio;
    public final float stiffness;
    public final Object visibilityThreshold;

    public SpringSpec(float dampingRatio, float stiffness, Object visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }

    @Override
    public boolean equals(Object other) {
        // The floats are compared with ==, so a NaN damping ratio never matches, even against
        // itself.
        return other instanceof SpringSpec && ((SpringSpec) other).dampingRatio == dampingRatio
                && ((SpringSpec) other).stiffness == stiffness
                && java.util.Objects.equals(((SpringSpec) other).visibilityThreshold, visibilityThreshold);
    }

    @Override
    public int hashCode() {
        // Only the two floats feed the hash. Specs that differ only in threshold, such as (1,
        // 1500, null) and (1, 1500, 0.01f), hash alike but are not equal.
        return Float.hashCode(dampingRatio) * 31 + Float.hashCode(stiffness);
    }
}
