/*
 * Pointer-input modifier node that bridges pointer events to suspending awaiters. The first event
 * launches a coroutine built from PointerLoopLambda. awaitPointerEvent registers a PointerAwaiter
 * in hitPaths, and each onPointerEvent passes the event to dispatchEvent, which resumes the
 * awaiters waiting on that pass. cancelJob stops the coroutine on detach, density change and view
 * configuration change, and the next event launches a fresh one. onCancelPointerInput replays a
 * synthetic event through all three passes while a press is active.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.ContinuationKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import java.util.ArrayList;
import java.util.List;

public final class PointerInputNode extends ModifierNode implements SuspendingPointerNode, Density, PointerInputReceiver {
    public Object data;
    public PointerEvent lastEvent;
    public PointerInputEventHandler handler;
    public final VectorList lock;
    public final VectorList hitPaths;
    public Object key;
    public long lastTime;
    public Job job;
    public final VectorList pointerHandlers;
    public PointerEvent currentEvent;

    public PointerInputNode(Object key, Object data, PointerInputEventHandler pointerInputEventHandler) {
        this.key = key;
        this.data = data;
        this.handler = pointerInputEventHandler;
        this.lastEvent = PointerEvents.EMPTY;
        VectorList hitPaths = new VectorList(new PointerAwaiter[16]);
        this.hitPaths = hitPaths;
        // lock and hitPaths are one object, so synchronizing on lock guards every change to
        // hitPaths.
        this.lock = hitPaths;
        // Per-dispatch snapshot, filled from hitPaths and emptied after each dispatch.
        this.pointerHandlers = new VectorList(new PointerAwaiter[16]);
        this.lastTime = 0L;
    }

    /**
     * Clearing job after cancelling lets onPointerEvent launch a new coroutine on the next event.
     */
    public final void cancelJob() {
        Job runningJob = this.job;
        if (runningJob != null) {
            runningJob.cancel(new CancelSignal("Pointer input was reset", (byte) 2));
            this.job = null;
        }
    }

    @Override
    public final void onDetach() {
        cancelJob();
    }

    @Override
    public final void onPointerEvent(PointerEvent pointerEvent, PointerPass pass, long time) {
        this.lastTime = time;
        // lastTime changes on every pass, but lastEvent changes only on the Initial pass.
        if (pass == PointerPass.Initial) {
            this.lastEvent = pointerEvent;
        }
        if (this.job == null) {
            // UNDISPATCHED runs the new coroutine on this thread until it first suspends, so it
            // can register awaiters before dispatchEvent below delivers this event.
            this.job = BuildersKt.launch(getCoroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, new PointerLoopLambda(this, null, (byte) 1));
        }
        dispatchEvent(pointerEvent, pass);
        List<PointerChange> changes = pointerEvent.changes;
        int size = changes.size();
        int i = 0;
        // Keep the event only while some change is not yet released.
        while (true) {
            if (i >= size) {
                pointerEvent = null;
                break;
            } else if (!PointerChanges.isReleased(changes.get(i))) {
                break;
            } else {
                i++;
            }
        }
        // For changes [released, pressed] the loop stops at index 1 and keeps the event. If all
        // are released it stores null, and onCancelPointerInput then has nothing to replay.
        this.currentEvent = pointerEvent;
    }

    /**
     * The block runs as a coroutine whose receiver and completion are both the new PointerAwaiter,
     * which also holds call. getResult returns the value if call was already resumed, otherwise
     * the suspension marker.
     */
    public final Object awaitPointerEvent(Function2 block, Continuation continuation) {
        CancellableContinuationImpl call = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        call.initCancellability();
        PointerAwaiter pointerAwaiter = new PointerAwaiter(this, call);
        // Registering the awaiter and starting the block happen under the same lock that
        // dispatchEvent uses to take its snapshot.
        synchronized (this.lock) {
            this.hitPaths.add(pointerAwaiter);
            Continuation safeCall = ContinuationKt.createCoroutine(block, pointerAwaiter, pointerAwaiter);
            Unit unit = Unit.INSTANCE;
            safeCall.resumeWith(unit);
        }
        // Registered once the block has started, so cancelling call runs the CancelHandler built
        // around this awaiter.
        call.invokeOnCancellation(new CancelHandler(pointerAwaiter, (byte) 5));
        return call.getResult();
    }

    /**
     * hitPaths is copied under the lock and the awaiters are resumed outside it, so awaiters that
     * register during a resume go into hitPaths and wait for the next dispatch.
     */
    public final void dispatchEvent(PointerEvent pointerEvent, PointerPass pass) {
        synchronized (this.lock) {
            VectorList handlers = this.pointerHandlers;
            VectorList values = this.hitPaths;
            int i = handlers.size;
            handlers.addAll(i, values);
        }
        try {
            int ordinal = pass.ordinal();
            if (ordinal == 0 || ordinal == 2) {
                VectorList forwardHandlers = this.pointerHandlers;
                Object[] forwardContent = forwardHandlers.content;
                int count = forwardHandlers.size;
                for (int index = 0; index < count; index++) {
                    PointerAwaiter awaiter = (PointerAwaiter) forwardContent[index];
                    // Each awaiter is resumed only for the pass it waits on. Its continuation is
                    // nulled first, so it is resumed at most once per wait.
                    if (pass == awaiter.pass) {
                        CancellableContinuation pending = awaiter.continuation;
                        if (pending != null) {
                            awaiter.continuation = null;
                            pending.resumeWith(pointerEvent);
                        }
                    }
                }
                return;
            }
            if (ordinal == 1) {
                // The main pass is delivered in reverse order.
                VectorList reverseHandlers = this.pointerHandlers;
                int index = reverseHandlers.size - 1;
                Object[] reverseContent = reverseHandlers.content;
                // The walk runs only when the last index fits in the backing array; otherwise
                // nothing is delivered for this pass.
                if (index < reverseContent.length) {
                    while (index >= 0) {
                        PointerAwaiter awaiter = (PointerAwaiter) reverseContent[index];
                        if (pass == awaiter.pass) {
                            CancellableContinuation pending = awaiter.continuation;
                            if (pending != null) {
                                awaiter.continuation = null;
                                pending.resumeWith(pointerEvent);
                            }
                        }
                        index--;
                    }
                    return;
                }
                return;
            }
            // Any other ordinal throws, and the finally block still empties the snapshot.
            throw new NoWhenBranchMatchedException();
        } finally {
            // Each dispatch starts from an empty snapshot, even when a resume throws.
            this.pointerHandlers.clear();
        }
    }

    @Override
    public final float getDensity() {
        // Density and font scale are read on every call from the layout node this node belongs to.
        return NodeLookup.requireLayoutNode(this).density.getDensity();
    }

    @Override
    public final float getFontScale() {
        return NodeLookup.requireLayoutNode(this).density.getFontScale();
    }

    @Override
    public final void onCancelPointerInput() {
        PointerEvent event = this.currentEvent;
        if (event != null) {
            List<PointerChange> changes = event.changes;
            int size = changes.size();
            for (int i = 0; i < size; i++) {
                // The first pressed change found triggers a single replay covering all changes,
                // and clearing currentEvent keeps a second call from repeating it.
                if (changes.get(i).pressed) {
                    // Send a synthetic release for every change through all passes.
                    ArrayList arrayList = new ArrayList(changes.size());
                    int size2 = changes.size();
                    for (int i2 = 0; i2 < size2; i2++) {
                        PointerChange change = changes.get(i2);
                        long id = change.id;
                        long position = change.position;
                        long uptime = change.uptime;
                        float pressure = change.pressure;
                        boolean pressed = change.pressed;
                        byte type = change.type;
                        // Each copy keeps the change's id, uptime, position, pressure, pressed
                        // flag and type, with false, 0L, 1.0f and 0L filling the remaining
                        // constructor slots.
                        arrayList.add(new PointerChange(id, uptime, position, false, pressure, uptime, position, pressed, pressed, type, 0L, 1.0f, 0L));
                    }
                    PointerEvent cancelEvent = new PointerEvent(arrayList, null);
                    this.lastEvent = cancelEvent;
                    dispatchEvent(cancelEvent, PointerPass.Initial);
                    dispatchEvent(cancelEvent, PointerPass.Main);
                    dispatchEvent(cancelEvent, PointerPass.Final);
                    this.currentEvent = null;
                    return;
                }
            }
        }
    }

    @Override
    public final void onDensityChange() {
        // Cancelling drops the running loop; the next pointer event launches a new one.
        cancelJob();
    }

    @Override
    public final void onViewConfigurationChange() {
        cancelJob();
    }
}
