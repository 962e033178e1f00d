package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job

// Java names for coroutine values that MainActivity keeps: each is the real kotlinx object.

/** A launched coroutine's Job. */
class LaunchedJob(job: Job) : Job by job

/** The SupervisorJob at the root of a scope. */
class ScopeJob(job: CompletableJob) : CompletableJob by job

/** A scope's CoroutineContext. */
class ScopeContext(context: CoroutineContext) : CoroutineContext by context
