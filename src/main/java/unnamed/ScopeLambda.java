/*
 * A coroutine block that installs (id 0) or removes (id 1) a Gate on a RecognizerBase host. invoke
 * makes a fresh copy bound to the given continuation through create and runs its invokeSuspend at
 * once. The copy changes host.gate and, when host.flow is set, launches an EmitTask in the host
 * scope carrying the new gate or a closer for the old one. Because host.gate is checked first, a
 * second install or removal in a row does nothing.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class ScopeLambda extends SizedElement implements BinaryFunction {
    public final byte id;
    public final RecognizerBase host;

    public ScopeLambda(RecognizerBase bleBase, Continuation completion, byte b) {
        super(2, completion);
        this.id = b;
        this.host = bleBase;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        final byte id = this.id;
        final Unit unit = Unit.INSTANCE;
        final CoroutineScope from = (CoroutineScope) p1;
        final Continuation completion = (Continuation) p2;
        switch (id) {
            case 0: {
                ((ScopeLambda) create(completion, from)).invokeSuspend(unit);
                return unit;
            }
            default: {
                ((ScopeLambda) create(completion, from)).invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // Swaps the arguments to reach the overload below, which keeps only host and id.
        return create(completion, obj);
    }

    public final Continuation create(Continuation completion, Object obj) {
        byte b = this.id;
        final RecognizerBase bleBase = this.host;
        switch (b) {
            case 0:
                return new ScopeLambda(bleBase, completion, (byte) 0);
            default:
                return new ScopeLambda(bleBase, completion, (byte) 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        final byte id = this.id;
        final Unit unit = Unit.INSTANCE;
        final RecognizerBase host = this.host;
        switch (id) {
            case 0: {
                ResultKt.throwOnFailure(result);
                // A gate is created only when none is set, so repeated calls keep the first one.
                if (host.gate == null) {
                    Gate gate = new Gate();
                    final EventFlow eventFlow = host.flow;
                    if (eventFlow != null) {
                        // Without a flow the gate is still stored, but nothing is emitted.
                        ClickableHelper.launch(host.getScope(), null, null, new EmitTask(eventFlow, gate, null, (byte) 0), 3);
                    }
                    host.gate = gate;
                }
                return unit;
            }
            default: {
                ResultKt.throwOnFailure(result);
                final Gate gate = host.gate;
                // Nothing happens when no gate is set. Otherwise the closer wraps the current gate
                // before host.gate is cleared.
                if (gate != null) {
                    final GateCloser closer = new GateCloser(gate);
                    final EventFlow eventFlow = host.flow;
                    if (eventFlow != null) {
                        ClickableHelper.launch(host.getScope(), null, null, new EmitTask(eventFlow, closer, null, (byte) 1), 3);
                    }
                    host.gate = null;
                }
                return unit;
            }
        }
    }
}
