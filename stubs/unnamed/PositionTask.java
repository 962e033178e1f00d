package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/** The task a PointerNode launches in its scope for a pointer position: hands it to the service. */
public final class PositionTask implements Function2 {
    private final long position;
    private final LocalService service;
    private final PositionCallback callback;

    public PositionTask(PointerNode node, long position, LocalService service, PositionCallback callback, Continuation completion) {
        this.position = position;
        this.service = service;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        Object result = service.handle(position, callback, (Continuation) continuation);
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
