package ir.privazo.worker.myworkers

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import ir.privazo.repository.model.repo.PrivazoAppRepository
import ir.privazo.repository.utils.DefaultDispatchersProvider
import kotlinx.coroutines.withContext
import unnamed.LogoutCleanupTask

/**
 * Clears what the signed-out user left on the device: the library's books, files and highlights
 * in the database, the session, the web cookies and the cover cache, then clears the
 * PREFS_LOGOUT_CLEANUP_PENDING flag that the logout set (LogoutCleanupTask does the steps; a
 * failure asks WorkManager to retry).
 */
@HiltWorker
class LogoutCleanupWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParams: WorkerParameters,
    @JvmField val dispatchersProvider: DefaultDispatchersProvider,
    @JvmField val repository: PrivazoAppRepository,
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result = withContext(dispatchersProvider.io) {
        LogoutCleanupTask(this@LogoutCleanupWorker).run()
    }

    companion object {
        const val UNIQUE_NAME = "TG_LogoutCleanup"

        /** Queues the cleanup (replacing a pending one). */
        @JvmStatic
        fun enqueue(context: Context) {
            WorkManager.getInstance(context).enqueueUniqueWork(
                UNIQUE_NAME, ExistingWorkPolicy.REPLACE,
                OneTimeWorkRequest.Builder(LogoutCleanupWorker::class.java).build()
            )
        }
    }
}
