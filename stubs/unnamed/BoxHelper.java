package unnamed;

/** Stands in for androidx.compose.foundation.layout.Box as the shared widgets call it. */
public final class BoxHelper {
    private BoxHelper() {
    }

    /** The measure policy of a Box that places its children by alignment. */
    public static CompositeAlignment boxPolicy(BoxAlignment alignment, boolean propagateMinConstraints) {
        return new CompositeAlignment((Alignment) alignment, propagateMinConstraints);
    }

    /** Box(modifier) with no content: an empty node as large as its modifier makes it. */
    public static void box(ModifierChain modifier, Composer composer, int changed) {
        ComposeNodes.emit(composer, boxPolicy(Alignment.TopStart, false), modifier, null, null, null);
    }
}
