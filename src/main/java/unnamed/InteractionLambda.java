package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Launched when a clickable loses focus or is disabled: cancels one press, a pending one (kind 0)
 * or the current one (kind 1), of node.
 */
public final class InteractionLambda implements Function2 {
    public final Object node;
    public final UserInteraction interaction;
    public final byte kind;

    public InteractionLambda(Object node, UserInteraction interaction, Continuation completion, byte kind) {
        this.node = node;
        this.interaction = interaction;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        interaction.cancel();
        return Unit.INSTANCE;
    }
}
