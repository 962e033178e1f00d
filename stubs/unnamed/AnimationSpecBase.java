package unnamed;

/**
 * Stands in for androidx.compose.animation.core.FiniteAnimationSpec: how a value animates to its
 * target. The stand-in's animations jump to their target, so a spec only describes itself.
 */
public abstract class AnimationSpecBase {
}
