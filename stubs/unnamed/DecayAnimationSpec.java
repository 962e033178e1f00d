package unnamed;

/**
 * Stands in for the DecayAnimationSpec that rememberSplineBasedDecay makes
 * (SplineBasedFloatDecayAnimationSpec) for a density: ScrollConfig.rememberDecay remembers it, and
 * no fling in this stand-in reads it (animations jump to their end).
 */
public final class DecayAnimationSpec implements SizeHolder {
    public DecayAnimationSpec(Density density) {
    }
}
