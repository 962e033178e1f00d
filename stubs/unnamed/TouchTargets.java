package unnamed;

/**
 * Stands in for Modifier.minimumInteractiveComponentSize(): what it wraps is at least 48 by 48 dp,
 * so small controls stay easy to touch.
 */
public final class TouchTargets {
    public static final ModifierChain minimumSize = new SizeModifier(48.0f, 48.0f, Float.NaN, Float.NaN, true);

    private TouchTargets() {
    }
}
