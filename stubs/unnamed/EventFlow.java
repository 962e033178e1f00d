package unnamed;

/**
 * Stands in for androidx.compose.foundation.interaction.MutableInteractionSource under the name
 * the clickable's hover lambdas (ScopeLambda) give it: what interactions are emitted to.
 */
public interface EventFlow {
    /** Emits an interaction without suspending (tryEmit). */
    boolean post(Object interaction);
}
