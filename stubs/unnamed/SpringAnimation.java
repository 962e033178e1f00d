package unnamed;

/** Stands in for spring(dampingRatio, stiffness): a physics-based animation spec. */
public final class SpringAnimation extends AnimationSpecBase {
    public final float dampingRatio;
    public final float stiffness;

    public SpringAnimation(float dampingRatio, float stiffness) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
    }

    /** About four time constants of the spring's decay, in milliseconds. */
    @Override
    public int durationMillis() {
        double omega = Math.sqrt(stiffness);
        double decay = dampingRatio * omega;
        return (int) Math.ceil(4000.0 / Math.max(decay, 1e-3));
    }
}
