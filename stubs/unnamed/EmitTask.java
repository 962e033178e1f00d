package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Stands in for the clickable node's launched `interactionSource.emit(interaction)` blocks (kind 0
 * a hover's enter, kind 1 its exit): run by launch as a suspend (scope) block.
 */
public final class EmitTask implements Function2 {
    public final EventFlow flow;
    public final Object interaction;

    public EmitTask(EventFlow flow, Object interaction, Continuation completion, byte kind) {
        this.flow = flow;
        this.interaction = interaction;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        flow.post(interaction);
        return Unit.INSTANCE;
    }
}
