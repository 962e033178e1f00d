package unnamed;

/** Stands in for tween(durationMillis) with the default easing and no delay. */
public final class TweenAnimation extends AnimationSpecBase {
    public final int duration;

    public TweenAnimation(int duration) {
        this.duration = duration;
    }

    @Override
    public String toString() {
        return "tween(" + duration + ")";
    }
}
