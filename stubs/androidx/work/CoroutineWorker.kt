// Stands in for androidx.work.CoroutineWorker (WorkManager's work-runtime-ktx), which no registry
// serves: a worker whose work is a suspend function, run on Dispatchers.Default.
package androidx.work

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

abstract class CoroutineWorker(appContext: Context, params: WorkerParameters) : ListenableWorker(appContext, params) {
    abstract suspend fun doWork(): Result

    final override suspend fun startWork(): Result = withContext(Dispatchers.Default) { doWork() }
}
