package unnamed;

/**
 * The wheel picker's fling behaviour (snapFlingBehavior): where a fling ends is chosen by the
 * snap layout (snapLayout), the fling slows down along decay, and the last stretch to the resting
 * item runs on spring.
 */
public final class ScrollHolder {
    public final BridgeHolder snapLayout;
    public final SizeHolder decay;
    public final SpringSpec spring;

    public ScrollHolder(BridgeHolder snapLayout, SizeHolder decay, SpringSpec spring) {
        this.snapLayout = snapLayout;
        this.decay = decay;
        this.spring = spring;
    }
}
