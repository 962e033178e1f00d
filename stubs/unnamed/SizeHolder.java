package unnamed;

/**
 * Stands in for androidx.compose.animation.core.DecayAnimationSpec under the name the wheel picker
 * gives the spec that ScrollConfig.rememberDecay remembers: every DecayAnimationSpec is one.
 */
public interface SizeHolder {
}
