package unnamed

import android.webkit.CookieManager

import androidx.work.ListenableWorker

import ir.privazo.repository.model.db.DbRepository
import ir.privazo.worker.myworkers.LogoutCleanupWorker

import kotlinx.coroutines.withContext

class LogoutCleanupTask(private val worker: LogoutCleanupWorker) {

    /**
     * Two stages. A failure in either returns retry, so every step may run again and must tolerate
     * repeats.
     */
    suspend fun run(): ListenableWorker.Result {
        try {
            (worker.repository.dbRepository as DbRepository).deleteAllBookData()
            worker.repository.commonServiceProxy.setSession(null, System.currentTimeMillis())
            // CookieManager is called on the Main dispatcher.
            withContext(worker.dispatchersProvider.main) {
                CookieManager.getInstance().removeAllCookies(null)
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
            return ListenableWorker.Result.retry()
        }
        try {
            worker.repository.bookCoverRepository.uriCache.clear()
            // The pending flag is cleared only after all cleanup succeeded. commit() writes
            // synchronously before success is returned.
            worker.repository.prefs.prefs.edit()
                .putBoolean("PREFS_LOGOUT_CLEANUP_PENDING", false)
                .commit()
            // The account screen's progress, shown since the logout, ends.
            worker.repository.eventFlowBus.postEvent(FinishProgressEvent())
            return ListenableWorker.Result.success()
        } catch (e: Exception) {
            ErrorLogger.log(e)
            return ListenableWorker.Result.retry()
        }
    }
}
