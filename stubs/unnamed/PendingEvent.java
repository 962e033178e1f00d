package unnamed;

/** Stands in for androidx.compose.foundation.interaction.PressInteraction.Press: a press at a position. */
public final class PendingEvent {
    public final long pressPosition;

    public PendingEvent(long pressPosition) {
        this.pressPosition = pressPosition;
    }
}
