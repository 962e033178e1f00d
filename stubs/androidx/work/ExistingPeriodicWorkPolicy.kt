// Stands in for androidx.work.ExistingPeriodicWorkPolicy (WorkManager's work-runtime), which no
// registry serves: what enqueueUniquePeriodicWork does when work of that name is already enqueued.
package androidx.work

enum class ExistingPeriodicWorkPolicy {
    // The enqueued work and its schedule stay; the new request is dropped.
    KEEP,
    // The new request replaces the enqueued one's worker and interval; the next due time stays.
    UPDATE,
    // The enqueued work is dropped and the new request starts afresh, due at once.
    CANCEL_AND_REENQUEUE,
}
