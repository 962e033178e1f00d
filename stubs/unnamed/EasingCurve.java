package unnamed;

/**
 * Stands in for androidx.compose.animation.core.TwoWayConverter: turns an animated value into
 * the floats an animation runs on and back.
 */
public abstract class EasingCurve {
    /** The value as its animation vector (one float per dimension). */
    public abstract float[] toVector(Object value);

    /** The value of an animation vector. */
    public abstract Object fromVector(float[] vector);
}
