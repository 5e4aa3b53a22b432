/*
 * Builds the reminder sheet in code rather than from a layout. It has a switch seeded from a
 * shared-preferences flag, a 24-hour time picker, and one checkbox per weekday seeded from the
 * stored reminder. Tapping the save label gathers the checked days as Calendar numbers and calls
 * save. save cancels the old reminder's alarms, stores the new one, writes the active flag and
 * passes the switch state to scheduleReminder. The view model is shared with the host activity.
 */
package ir.zennetro.mybook.readingtime.ui.bottomsheet

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.TimePicker
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.realm.RealmList
import ir.privazo.dataprovider.data.ReminderWrapper
import ir.zennetro.mybook.R
import ir.zennetro.mybook.readingtime.viewmodel.ReadingReportViewModel
import unnamed.AppUtils
import unnamed.ThemeSyncer

/**
 * The reading reminder: on or off, its time and the weekdays it repeats on (none: once, at the
 * next such time). Saving stores it (the app's database), sets or cancels its alarms and tells
 * the server (ReadingReportViewModel).
 */
class ReminderBottomSheetFragment : BottomSheetDialogFragment() {
    /** Set by the graph's members injector when one runs; the sheet works without it. */
    @JvmField
    var themeSyncer: ThemeSyncer? = null

    /**
     * Scoped to the activity, so the sheet reads and writes the same storage as the screen that
     * opened it.
     */
    private val reportViewModel: ReadingReportViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val stored = reportViewModel.readingStorage.reminder
        // Defaults to off when the flag has never been written.
        val active = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean("keyReminderActive", false)
        // 16 dp in pixels: at density 2.0 this is 32 px, used for all four sides.
        val pad = (16 * resources.displayMetrics.density).toInt()
        val column = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(pad, pad, pad, pad)
        }
        val enabled = SwitchCompat(context).apply {
            setText(R.string.reading_reminder_on)
            isChecked = active
        }
        column.addView(enabled)
        val time = TimePicker(context).apply {
            setIs24HourView(true)
            // With no stored reminder, the picker starts at 20:00.
            hour = stored?.hour ?: 20
            minute = stored?.minute ?: 0
        }
        column.addView(time)
        column.addView(TextView(context).apply { setText(R.string.reading_reminder_days) })
        val days = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
        // No stored reminder or no stored days gives an empty set, so every box starts unchecked.
        val chosen = stored?.repeatingDays?.toSet() ?: emptySet()
        val boxes = DAY_NAMES.mapIndexed { index, name ->
            CheckBox(context).apply {
                text = name
                // Box positions are 0-based and stored days 1-based. A stored set {2, 4} checks
                // the Monday and Wednesday boxes.
                isChecked = (index + 1) in chosen
                days.addView(this)
            }
        }
        column.addView(android.widget.HorizontalScrollView(context).apply { addView(days) })
        column.addView(TextView(context).apply {
            setText(R.string.epub_save)
            setPadding(0, pad, 0, 0)
            setOnClickListener {
                // Monday and Friday checked gives [2, 6]. Nothing checked gives an empty list,
                // which save turns into a non-repeating reminder.
                save(enabled.isChecked, time.hour, time.minute, boxes.mapIndexedNotNull { i, box -> if (box.isChecked) i + 1 else null })
                dismissAllowingStateLoss()
            }
        })
        return column
    }

    private fun save(enabled: Boolean, hour: Int, minute: Int, weekdays: List<Int>) {
        val context = requireContext()
        val reminder = ReminderWrapper()
        // Every save uses id 0, so there is one reminder at a time.
        reminder.id = 0
        reminder.hour = hour
        reminder.minute = minute
        reminder.title = getString(R.string.reading_reminder)
        // Repeating only when at least one day was chosen.
        reminder.setRepeating(weekdays.isNotEmpty())
        reminder.repeatingDays = RealmList<Int>().apply { addAll(weekdays) }
        // The previous alarms go first (they may be on other days).
        reportViewModel.readingStorage.reminder?.let { reportViewModel.scheduleReminder(context, it, false) }
        // The cancel above used the reminder read from storage before this call replaces it.
        reportViewModel.readingStorage.saveReminder(reminder)
        AppUtils.saveReminderActive(context, enabled)
        // The reminder is stored with its time and days even when the switch is off. Only the flag
        // passed here and to saveReminderActive differs.
        reportViewModel.scheduleReminder(context, reminder, enabled)
    }

    companion object {
        const val TAG = "ReminderBottomSheetFragment"
        /**
         * Name of the preferences file the switch's initial state is read from.
         */
        private const val PREFS = " ir.privazo.readingtime.persistence.STORAGE"

        /** Sunday (1) to Saturday (7), as java.util.Calendar numbers them. */
        private val DAY_NAMES = listOf(
            ReminderWrapper.SUNDAY_NAME, ReminderWrapper.MONDAY_NAME, ReminderWrapper.TUESDAY_NAME,
            ReminderWrapper.WEDNESDAY_NAME, ReminderWrapper.THURSDAY_NAME, ReminderWrapper.FRIDAY_NAME, ReminderWrapper.SATURDAY_NAME,
        )

        /**
         * Takes no arguments. The sheet gets all its state from the shared view model.
         */
        @JvmStatic
        fun newInstance() = ReminderBottomSheetFragment()
    }
}
