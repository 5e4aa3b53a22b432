package ir.privazo.worker.myworkers.readingtime

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import ir.privazo.worker.base.PrivazoBaseWorker
import javax.inject.Inject
import unnamed.ApiProvider
import unnamed.CallbackAdapter
import unnamed.CallbackObserver2
import unnamed.ErrorHandlers
import unnamed.ReadingReminderUpdateBody
import unnamed.ReminderSlot
import unnamed.ThemeManager
import unnamed.ba
import unnamed.tc4

/**
 * Sends the reading reminder time, days and enabled state from the input data to the API.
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
        val tempList = ArrayList<ReminderSlot>()
        // Defaults to 1200 when no time is given.
        val time = inputData.getInt(Keys.KeyReadingReminderTime, 20 * 60)
        (inputData.getIntArray(Keys.KeyReadingReminderDays) as IntArray).forEach { item ->
            tempList.add(ReminderSlot(time, item))
        }
        val enable = inputData.getBoolean(Keys.KeyReadingReminderEnable, false)
        // With no days, no request is sent, so the enabled flag is not sent either.
        if (tempList.isNotEmpty()) {
            apiProvider.readingReminderApi().updateReadingReminder(
                ReadingReminderUpdateBody(slots = tempList, enable = enable)
            ).f(tc4.c).b(ba.a())
                .d(
                    CallbackObserver2(
                        CallbackAdapter(ErrorHandlers.instance, 4),
                        ThemeManager.errorConsumer
                    )
                )
        }
        // The request runs through the observer, so the worker's result never depends on its
        // outcome.
        return super.doWork()
    }
}
