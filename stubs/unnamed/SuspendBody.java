package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.YieldKt;
import kotlinx.coroutines.channels.SendChannel;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Stands in for the collector of one source of kotlinx's combine: sends each value of source index
 * to the channel, then lets the other sources run. run is the suspend function's state machine;
 * SuspendContinuation is its frame (label 0: send, 1: yield, 2: done).
 */
public final class SuspendBody implements FlowCollector<Object> {
    private final SendChannel<IndexedUpdate> channel;
    private final int index;

    public SuspendBody(SendChannel<IndexedUpdate> channel, int index) {
        this.channel = channel;
        this.index = index;
    }

    @Override
    public Object emit(Object value, Continuation<? super Unit> continuation) {
        return run(value, continuation);
    }

    /** emit(value); resumed through its frame with value null. */
    public Object run(Object value, Continuation continuation) {
        SuspendContinuation frame;
        if (continuation instanceof SuspendContinuation && (((SuspendContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (SuspendContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendContinuation(this, continuation);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(frame.result);
                frame.label = 1;
                if (channel.send(new IndexedUpdate(index, value), frame) == suspended) {
                    return suspended;
                }
                // fall through: sent without suspending
            case 1:
                ResultKt.throwOnFailure(frame.result);
                frame.label = 2;
                if (YieldKt.yield(frame) == suspended) {
                    return suspended;
                }
                // fall through: yielded without suspending
            case 2:
                ResultKt.throwOnFailure(frame.result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
