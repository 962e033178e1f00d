package unnamed;

/** Stands in for animation's Crossfade (its restart): the content of the value's target, shown at once. */
public final class AnimatedContainers {
    private AnimatedContainers() {
    }

    public static void animated(AnimatedValue value, TransitionSpec spec, Content content, Composer composer, int changed) {
        value.settle();
        composer.startReplaceGroup(java.util.Objects.hashCode(value.current));
        content.invoke(value.current, composer, 0);
        composer.end(false);
    }
}
