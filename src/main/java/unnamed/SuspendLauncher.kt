package unnamed

import java.util.concurrent.CancellationException

// Runs the block repeatedly while the context is active, awaiting the final pass after each run
suspend fun EventScope.launchPlainRetry(context: ScopeContext, block: suspend EventScope.() -> Unit) {
    while (isContextActive(context)) {
        try {
            block()
            awaitRelease(EventPass.Final)
        } catch (e: CancellationException) {
            // Cancellation is swallowed while the context stays active, and the loop waits for the
            // final pass and retries.
            if (!isContextActive(context)) throw e
            awaitRelease(EventPass.Final)
        }
    }
}

// Notifies the tracker from the first change until that change is no longer pressed
suspend fun EventScope.launchWithSchedule(tracker: PressTracker) {
    val down = awaitFirstChange()
    tracker.onStart()
    do {
        val event = awaitEvent(EventPass.Main)
    } while (event.changes.any { it.id == down.id && it.pressed })
    tracker.onEnd()
}

suspend fun EventScope.launchFinalCheck(pass: EventPass, holder: ResultHolder) {
    while (true) {
        val event = awaitEvent(pass)
        val changes = event.changes
        // Checked first, so a full release outranks the type 2 and abort checks.
        if (changes.all { it.isReleased() }) {
            holder.result = ReleasedResult(changes[0])
            return
        }
        if (event.type == 2) {
            holder.result = SkippedResult
            return
        }
        if (changes.any { it.isConsumed() || it.isOutside(region.extent, margin()) }) {
            holder.result = AbortedResult
            return
        }
        // A change consumed during the final pass also aborts.
        val finalEvent = awaitEvent(EventPass.Final)
        if (finalEvent.changes.any { it.isConsumed() }) {
            holder.result = AbortedResult
            return
        }
    }
}
