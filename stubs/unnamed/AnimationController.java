package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Stands in for foundation's fling behaviour: animateScroll moves target by a fling of the given
 * velocity (pixels per second) and suspends until it settles, giving back the velocity left.
 */
public interface AnimationController {
    Object animateScroll(ScrollTarget target, float velocity, Continuation continuation);
}
