package unnamed;

/**
 * Stands in for the DecayAnimationSpec that rememberSplineBasedDecay makes
 * (SplineBasedFloatDecayAnimationSpec): a fling that slows down along the platform's scroller
 * spline (Android's OverScroller), with the platform's scroll friction (ScrollConfig.scrollFriction)
 * at the density it was made for.
 */
public final class DecayAnimationSpec implements SizeHolder {
    private static final double DECELERATION_RATE = Math.log(0.78) / Math.log(0.9);
    private static final double INFLEXION = 0.35;
    private static final double GRAVITY_EARTH = 9.80665;
    private static final double INCHES_PER_METER = 39.37;

    /** The deceleration (px per s²) at this density: gravity over a screen of density × 160 dpi. */
    private final double physicalCoefficient;
    private final double friction;

    public DecayAnimationSpec(Density density) {
        this.physicalCoefficient = GRAVITY_EARTH * INCHES_PER_METER * density.getDensity() * 160f * 0.84;
        this.friction = ScrollConfig.scrollFriction;
    }

    /** Where a fling from initialValue at initialVelocity (px per s) comes to rest. */
    public float getTargetValue(float initialValue, float initialVelocity) {
        if (initialVelocity == 0f) {
            return initialValue;
        }
        double l = Math.log(INFLEXION * Math.abs(initialVelocity) / (friction * physicalCoefficient));
        double distance = friction * physicalCoefficient * Math.exp(DECELERATION_RATE / (DECELERATION_RATE - 1.0) * l);
        return initialValue + (float) (distance * Math.signum(initialVelocity));
    }
}
