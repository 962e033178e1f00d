package unnamed;

/** Stands in for androidx.compose.foundation.interaction.HoverInteraction.Enter: a hover began. */
public final class Gate {
}
