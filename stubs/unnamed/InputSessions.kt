package unnamed

import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputMethodManager
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.job

/*
 * Stands in for Compose UI's text input sessions on a view (PlatformTextInputSession with its
 * SessionMutex), as ViewCollector.collectSafely runs them: one input method session per view at a
 * time, a new one cancelling the one before; the session shows the keyboard for the view until it
 * is cancelled.
 */

/** What a text input session asks of the input method: the editor's connection to it. */
fun interface SourceFlow {
    fun createInputConnection(outAttrs: EditorInfo): InputConnection?
}

/** A running input method session for request on a view. */
class InputSession(@JvmField val request: SourceFlow, @JvmField val job: Job) {
    /** The connection the view gives the input method while this session runs. */
    fun createInputConnection(outAttrs: EditorInfo): InputConnection? = request.createInputConnection(outAttrs)
}

/** Starts the session for request (kind is the merged lambda's number). */
class RequestAction(private val request: SourceFlow, private val collector: ViewCollector, @Suppress("UNUSED_PARAMETER") kind: Int) :
    (CoroutineScope) -> InputSession {
    override fun invoke(scope: CoroutineScope): InputSession = InputSession(request, scope.coroutineContext.job)
}

/** Runs a session: the keyboard shows for the collector's view until the session is cancelled (kind is the merged lambda's number). */
class ScopeAction(private val collector: ViewCollector, @Suppress("UNUSED_PARAMETER") kind: Int) {
    suspend fun run(session: InputSession): Nothing {
        val view = collector.view
        val inputMethods = view.context.getSystemService(InputMethodManager::class.java)
        try {
            inputMethods?.restartInput(view)
            inputMethods?.showSoftInput(view, 0)
            awaitCancellation()
        } finally {
            inputMethods?.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }
}

/** A session to run: how to start it, where the current one is kept, and what it does. */
class SafeBlock(@JvmField val start: RequestAction, @JvmField val current: AtomicReference<Any?>, @JvmField val body: ScopeAction)

/** SessionMutex.withSessionCancellingPrevious: cancels the session before (and waits for it), then runs this one until it is cancelled. */
suspend fun withSessionCancellingPrevious(block: SafeBlock): Nothing = coroutineScope {
    val session = block.start(this)
    val previous = block.current.getAndSet(session) as InputSession?
    previous?.job?.cancelAndJoin()
    try {
        block.body.run(session)
    } finally {
        block.current.compareAndSet(session, null)
    }
}
