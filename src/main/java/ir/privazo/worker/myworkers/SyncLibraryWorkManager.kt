package ir.privazo.worker.myworkers

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus
import ir.privazo.repository.library.LibrarySync
import ir.privazo.repository.library.datasource.library.DefaultLibraryRemoteDataSource
import ir.privazo.repository.library.repo.library.DefaultLibraryRepository
import ir.privazo.repository.model.cover.BookCoverRepository
import ir.privazo.repository.model.shareprefs.CommonServiceProxy
import ir.zennetro.mybook.R
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.LibraryRepository

/**
 * Brings the local library up to date with the server's (LibrarySync: the changes since the
 * stored library version). A failed sync is retried by WorkManager.
 */
@HiltWorker
class SyncLibraryWorkManager @AssistedInject constructor(
    @Assisted val context: Context,
    @Assisted workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {
    @Inject lateinit var eventFlowBus: EventFlowBus
    @Inject lateinit var libraryRepository: LibraryRepository
    @Inject lateinit var commonServiceProxy: CommonServiceProxy
    @Inject lateinit var bookCoverRepository: BookCoverRepository

    override suspend fun doWork(): Result {
        val repository = libraryRepository as DefaultLibraryRepository
        val remote = repository.libraryRemoteDataSource as DefaultLibraryRemoteDataSource
        val result = withContext(Dispatchers.IO) {
            LibrarySync.run(remote.libraryService, commonServiceProxy, eventFlowBus)
        }
        return if (result.success) Result.success() else Result.retry()
    }

    override suspend fun getForegroundInfo(): ForegroundInfo {
        val builder = if (Build.VERSION.SDK_INT < 26) {
            NotificationCompat.Builder(context)
        } else {
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, context.getString(R.string.data_sync_channel_name), NotificationManager.IMPORTANCE_LOW)
            )
            NotificationCompat.Builder(context, CHANNEL_ID)
        }
        val notification = builder.setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(context.getString(R.string.data_sync_library_title))
            .setContentText(context.getString(R.string.data_sync_library_text))
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .build()
        return ForegroundInfo(NOTIFICATION_ID, notification)
    }

    companion object {
        const val CHANNEL_ID = "ir.zennetro.mybook.sync"
        const val NOTIFICATION_ID = 1
    }
}
