package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.compose.runtime.snapshots.ObserverHandle;
import androidx.compose.runtime.snapshots.Snapshot;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * Stands in for androidx.compose.runtime.Composition with its Recomposer: runs a composable
 * content into a tree of nodes under rootNode.
 *
 * <p>The first pass runs when the content is set. After that, any write to snapshot state (the
 * runtime's mutableStateOf, which backs the app's state) schedules one more pass of the whole
 * tree on the main looper. Effects of this composition run in {@link #effectContext}: the main
 * dispatcher, a frame clock driven by the Choreographer and a job that ends with the composition.
 */
public final class Composition implements CompositionRef {
    final Applier applier;
    final Object rootNode;
    final Composer composer = new Composer(this);
    /** Where LaunchedEffect, rememberCoroutineScope and collectAsState run their coroutines. */
    public final CoroutineContext effectContext = ComposeEffects.newEffectContext();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Runnable pass = this::recomposeNow;
    private final ObserverHandle writeObserver;
    private final ObserverHandle applyObserver;
    private Function2 content;
    private CompositionLocalMap locals;
    private boolean scheduled;
    private boolean composing;
    private boolean disposed;

    public Composition(Applier applier, Object rootNode, CompositionLocalMap locals) {
        this.applier = applier;
        this.rootNode = rootNode;
        this.locals = locals;
        this.writeObserver = Snapshot.Companion.registerGlobalWriteObserver(state -> {
            invalidate();
            return Unit.INSTANCE;
        });
        this.applyObserver = Snapshot.Companion.registerApplyObserver((changed, snapshot) -> {
            if (!changed.isEmpty()) {
                invalidate();
            }
            return Unit.INSTANCE;
        });
    }

    /** Sets what this composition shows and composes it right away. */
    public void setContent(Function2 content) {
        checkNotDisposed();
        this.content = content;
        recomposeNow();
    }

    /** Replaces the composition locals provided at the root; recomposes on the next pass. */
    public void setLocals(CompositionLocalMap locals) {
        this.locals = locals;
        invalidate();
    }

    public CompositionLocalMap getLocals() {
        return locals;
    }

    /** Schedules a pass of the whole tree on the main looper (at most one is pending). */
    public void invalidate() {
        synchronized (this) {
            if (scheduled || disposed) {
                return;
            }
            scheduled = true;
        }
        mainHandler.post(pass);
    }

    /** Runs a pass of the whole tree now. Called on the main thread. */
    public void recomposeNow() {
        // Writes to snapshot state are applied first; what they invalidate is this pass.
        Snapshot.Companion.sendApplyNotifications();
        synchronized (this) {
            scheduled = false;
        }
        if (disposed || content == null || composing) {
            return;
        }
        composing = true;
        try {
            composer.composeRoot(content, locals);
        } finally {
            composing = false;
        }
    }

    /** Forgets every remembered value (ending every effect) and stops recomposing. */
    public void dispose() {
        if (disposed) {
            return;
        }
        disposed = true;
        mainHandler.removeCallbacks(pass);
        writeObserver.dispose();
        applyObserver.dispose();
        composer.forgetAll();
        applier.setChildren(rootNode, java.util.Collections.emptyList());
        ComposeEffects.cancel(effectContext);
    }

    private void checkNotDisposed() {
        if (disposed) {
            throw new IllegalStateException("The composition is disposed");
        }
    }
}
