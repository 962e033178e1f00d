package unnamed;

/**
 * Stands in for androidx.compose.animation.ExitTransition: how content goes. Animations jump to
 * their end here, so leaving content goes at once, unless hold keeps it until its parent's
 * transitions finish (KeepUntilTransitionsFinished).
 */
public final class ExitTransition {
    public static final ExitTransition None = new ExitTransition(false);
    public static final ExitTransition KeepUntilTransitionsFinished = new ExitTransition(true);

    public final boolean hold;

    private ExitTransition(boolean hold) {
        this.hold = hold;
    }
}
