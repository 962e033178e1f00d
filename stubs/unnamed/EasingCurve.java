package unnamed;

/**
 * Stands in for androidx.compose.animation.core.TwoWayConverter: the converter an animation of a
 * type names. The stand-in's animations jump to their target, so none of them converts a value.
 */
public class EasingCurve {
}
