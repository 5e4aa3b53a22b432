package unnamed

import android.webkit.CookieManager

import androidx.work.ListenableWorker

import ir.privazo.worker.myworkers.LogoutCleanupWorker

import kotlinx.coroutines.withContext

class LogoutCleanupTask(private val worker: LogoutCleanupWorker) {

    /**
     * Two stages. A failure in either returns retry, so every step may run again and must tolerate
     * repeats.
     */
    suspend fun run(): ListenableWorker.Result {
        try {
            worker.repositoryHolder.dbRepository.deleteAllBookData()
            worker.repositoryHolder.preferences.clearSession(null)
            // CookieManager is called on the Main dispatcher.
            withContext(worker.dispatchersProvider.Main) {
                CookieManager.getInstance().removeAllCookies(null)
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
            return ListenableWorker.Result.retry()
        }
        try {
            worker.repositoryHolder.cacheHolder.cache.clear()
            // The pending flag is cleared only after all cleanup succeeded. commit() writes
            // synchronously before success is returned.
            worker.repositoryHolder.preferences.sharedPreferences.edit()
                .putBoolean("PREFS_LOGOUT_CLEANUP_PENDING", false)
                .commit()
            return ListenableWorker.Result.success()
        } catch (e: Exception) {
            ErrorLogger.log(e)
            return ListenableWorker.Result.retry()
        }
    }
}
