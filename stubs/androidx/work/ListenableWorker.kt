// Stands in for androidx.work.ListenableWorker and its Result (WorkManager's work-runtime), which
// no registry serves: the base of every worker, made by WorkManager through its
// (Context, WorkerParameters) constructor.
package androidx.work

import android.content.Context

abstract class ListenableWorker(
    val applicationContext: Context,
    val workerParameters: WorkerParameters,
) {
    val id get() = workerParameters.id

    // Does the work; WorkManager waits for it to finish.
    abstract suspend fun startWork(): Result

    // How a run ended. A periodic work runs again at its next due time either way.
    sealed class Result {
        class Success : Result() {
            override fun toString() = "Success"
        }

        class Failure : Result() {
            override fun toString() = "Failure"
        }

        companion object {
            @JvmStatic
            fun success(): Result = Success()

            @JvmStatic
            fun failure(): Result = Failure()
        }
    }
}
