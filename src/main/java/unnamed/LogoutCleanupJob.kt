/*
 * Clears a logged-out session by emptying the session holder, the database and the memory cache,
 * with a main-thread step between them, and then clears the pending-cleanup flag. Cancellation is
 * rethrown and other failures are logged, and the final main-thread step runs in every case.
 */
package unnamed

import ir.zennetro.mybook.fragments.BaseProfileFragment
import ir.privazo.repository.model.db.DbRepository
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

internal suspend fun BaseProfileFragment.runLogoutCleanup() {
    try {
        repository.sessionHolder.set(null)
        (repository.database as DbRepository).clearAll()
        withContext(Dispatchers.Main, LogoutCleanupMainStep(2, null))
        repository.memoryCache.items.clear()
        // This line is reached only when every earlier step succeeded, so any failure leaves the
        // flag unchanged; commit writes it synchronously.
        prefs.sharedPreferences.edit().putBoolean("PREFS_LOGOUT_CLEANUP_PENDING", false).commit()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        ErrorLogger.log(e)
    } finally {
        // Runs even when the surrounding job was cancelled.
        withContext(NonCancellable + Dispatchers.Main, LogoutCleanupFinalStep(this, null))
    }
}
