package unnamed;

/**
 * Stands in for androidx.compose.foundation.interaction.MutableInteractionSource as a clickable
 * uses it: told of each press (PendingEvent), its release (ReleaseEvent) or its cancellation
 * (CancelEvent).
 */
public interface RecognizerHost extends EventFlow {
    /** Emits an interaction without suspending (tryEmit). */
    boolean post(Object interaction);
}
