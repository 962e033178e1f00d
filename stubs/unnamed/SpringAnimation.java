package unnamed;

/** Stands in for spring(dampingRatio, stiffness): a physics-based animation spec. */
public final class SpringAnimation extends AnimationSpecBase {
    public final float dampingRatio;
    public final float stiffness;

    public SpringAnimation(float dampingRatio, float stiffness) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
    }
}
