package unnamed;

/** Stands in for where an AnimatedContent shows a state's content: a box with the content of the value's current state. */
public final class AnimatedContentSlot {
    public void render(AnimatedValue value, Content content, Composer composer, int changed) {
        ComposeNodes.emit(composer, BoxLayouts.measurePolicy(Alignment.TopStart, false), Modifier.INSTANCE, null, null,
                () -> content.invoke(value.current, composer, changed));
    }
}
