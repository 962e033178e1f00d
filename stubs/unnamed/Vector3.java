/*
 * Unlike Compose's AnimationVector3D, this extends no AnimationVector base, so it has no indexed
 * component access.
 */
package unnamed;

/** Stands in for androidx.compose.animation.core.AnimationVector3D: three animated float components. */
public final class Vector3 {
    public float v1;
    public float v2;
    public float v3;

    public Vector3(float v1, float v2, float v3) {
        this.v1 = v1;
        this.v2 = v2;
        this.v3 = v3;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Vector3 && ((Vector3) other).v1 == v1 && ((Vector3) other).v2 == v2 && ((Vector3) other).v3 == v3;
    }

    @Override
    public int hashCode() {
        return (Float.hashCode(v1) * 31 + Float.hashCode(v2)) * 31 + Float.hashCode(v3);
    }

    @Override
    public String toString() {
        return "AnimationVector3D: v1 = " + v1 + ", v2 = " + v2 + ", v3 = " + v3;
    }
}
