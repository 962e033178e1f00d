package unnamed;

/** Stands in for androidx.compose.foundation.interaction.HoverInteraction.Exit: the hover that enter began ended. */
public final class GateCloser {
    public final Gate enter;

    public GateCloser(Gate enter) {
        this.enter = enter;
    }
}
