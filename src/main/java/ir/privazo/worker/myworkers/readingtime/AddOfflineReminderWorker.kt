package ir.privazo.worker.myworkers.readingtime

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import ir.privazo.apiprovider.ApiProviderImpl
import ir.privazo.worker.base.PrivazoBaseWorker
import javax.inject.Inject
import unnamed.ApiProvider
import unnamed.ErrorLogger
import unnamed.ReadingReminderUpdateBody
import unnamed.ReminderBody

/**
 * Sends the reading reminder time, days and enabled state from the input data to the API
 * (ReadingTimeService.updateReadingReminders). A failed call is retried by WorkManager.
 */
@HiltWorker
class AddOfflineReminderWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParams: WorkerParameters
) : PrivazoBaseWorker(context, workerParams) {

    object Keys {
        const val KeyReadingReminderTime = "KeyReadingReminderTime"
        const val KeyReadingReminderDays = "KeyReadingReminderDays"
        const val KeyReadingReminderEnable = "KeyReadingReminderEnable"
    }

    @Inject
    lateinit var apiProvider: ApiProvider

    override fun doWork(): Result {
        // Each day in the input array gets a slot with the same time, and the days array must be
        // present because the cast fails on a missing key.
        val tempList = ArrayList<ReminderBody>()
        // Defaults to 1200 when no time is given.
        val time = inputData.getInt(Keys.KeyReadingReminderTime, 20 * 60)
        (inputData.getIntArray(Keys.KeyReadingReminderDays) as IntArray).forEach { item ->
            tempList.add(ReminderBody(time, item))
        }
        val enable = inputData.getBoolean(Keys.KeyReadingReminderEnable, false)
        // With no days, no request is sent, so the enabled flag is not sent either.
        if (tempList.isNotEmpty()) {
            // Sent here and waited for (the base's doWork would wait for a finish that no callback gives).
            return try {
                (apiProvider as ApiProviderImpl).getDeskApi().updateReadingReminders(
                    ReadingReminderUpdateBody(readingReminders = tempList, enableReminder = enable)
                ).blockingFirst()
                Result.success()
            } catch (e: RuntimeException) {
                ErrorLogger.log(e)
                Result.retry()
            }
        }
        return Result.success()
    }
}
