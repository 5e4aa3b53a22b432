package ir.privazo.worker.myworkers.readingtime

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.WorkerParameters
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import ir.privazo.apiprovider.ApiProviderImpl
import ir.privazo.worker.base.PrivazoBaseWorker
import javax.inject.Inject
import unnamed.ApiProvider
import unnamed.ErrorLogger

/**
 * Sends the reading reminder (time, days, enabled) from the input data to the API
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
        // Minutes after midnight; 20:00 when none is given.
        val time = inputData.getInt(Keys.KeyReadingReminderTime, 20 * 60)
        val days = inputData.getIntArray(Keys.KeyReadingReminderDays) ?: IntArray(0)
        val enable = inputData.getBoolean(Keys.KeyReadingReminderEnable, false)
        val slots = JsonArray()
        for (day in days) {
            val slot = JsonObject()
            slot.addProperty("time", time)
            slot.addProperty("day", day)
            slots.add(slot)
        }
        val body = JsonObject()
        body.add("readingReminders", slots)
        body.addProperty("enableReminder", enable)
        return try {
            (apiProvider as ApiProviderImpl).getDeskApi().updateReadingReminders(body).blockingFirst()
            Result.success()
        } catch (e: RuntimeException) {
            ErrorLogger.log(e)
            Result.retry()
        }
    }
}
