package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stands in for one state of an AnimatedContent: its animated value and who is told when it has
 * settled (onSettled gets the settled value; null: nobody).
 */
public final class AnimationHost {
    public final AnimatedValue value;
    public final Function1 onSettled;

    public AnimationHost(AnimatedValue value, Function1 onSettled) {
        this.value = value;
        this.onSettled = onSettled;
    }
}
