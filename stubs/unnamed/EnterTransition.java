package unnamed;

/**
 * Stands in for androidx.compose.animation.EnterTransition: how content comes in. Animations jump
 * to their end here, so entering content is simply shown; None is the only one the code makes.
 */
public final class EnterTransition {
    public static final EnterTransition None = new EnterTransition();

    private EnterTransition() {
    }
}
