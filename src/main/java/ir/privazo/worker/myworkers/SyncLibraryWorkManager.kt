/*
 * Runs a library sync as a Hilt-injected coroutine worker. doWork wraps a LibraryVersionFetcher in
 * a SuspendFlow and collects it with an EventCollector. The fetcher starts from the account's
 * lastLibraryVersion and uses the injected repository and event bus. getForegroundInfo gives
 * WorkManager a low-importance notification for running the worker in the foreground.
 */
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
import ir.privazo.repository.model.cover.BookCoverRepository
import ir.privazo.repository.model.shareprefs.CommonServiceProxy
import ir.privazo.worker.R
import javax.inject.Inject
import unnamed.EventCollector
import unnamed.LibraryRepository
import unnamed.LibraryVersionFetcher
import unnamed.SuspendFlow

@HiltWorker
class SyncLibraryWorkManager @AssistedInject constructor(
    @Assisted val context: Context,
    @Assisted workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {
    /**
     * Filled by field injection; reading one before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var eventFlowBus: EventFlowBus
    @Inject lateinit var libraryRepository: LibraryRepository
    @Inject lateinit var commonServiceProxy: CommonServiceProxy
    @Inject lateinit var bookCoverRepository: BookCoverRepository

    override suspend fun doWork(): Result {
        commonServiceProxy.getAccount()
        val syncFlow = SuspendFlow(
            LibraryVersionFetcher(
                commonServiceProxy.getAccount().lastLibraryVersion,
                libraryRepository,
                eventFlowBus,
                null
            )
        )
        
        // collect suspends until the flow ends, so success is returned only after the whole sync;
        // an exception from collection propagates out of doWork.
        syncFlow.collect(
            EventCollector(this, 5)
        )
        
        return Result.success()
    }

    override suspend fun getForegroundInfo(): ForegroundInfo {
        // Notification channels exist only from API 26; below that the builder takes no channel
        // id.
        val builder = if(Build.VERSION.SDK_INT < 26) {
            NotificationCompat.Builder(this.context)
        } else {
            // The channel id "1" must match the id given to the builder below.
            val notificationChannel = NotificationChannel("1", this.context.getString(R.string.sync_library), NotificationManager.IMPORTANCE_LOW)
            val notificationManager = this.context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(notificationChannel)
            NotificationCompat.Builder(this.context, "1")
        }

        builder.setSmallIcon(R.drawable.ic_not_notification_logo)
            .setContentTitle(this.context.resources.getString(R.string.remain_happy))
            .setContentText(this.context.resources.getString(R.string.sync_library)).setAutoCancel(true)
            .setPriority(2).build()

        val notification = builder.build()

        // Notification id 1 identifies the foreground notification shown while the work runs.
        return ForegroundInfo(1, notification)
    }
}
