// Stands in for androidx.work.WorkerParameters (WorkManager's work-runtime), which no registry
// serves: what WorkManager hands a worker's constructor about the run it is made for.
package androidx.work

import java.util.UUID

class WorkerParameters(
    // The id of the enqueued work.
    val id: UUID,
    // How many times this work has run before, counting every run of a periodic work.
    val runAttemptCount: Int,
)
