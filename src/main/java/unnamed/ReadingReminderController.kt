/*
 * Builds the reading-report card from readingSeconds and keeps the reminder card's switch, texts
 * and colors in step with the stored reminder and the "keyReminderActive" preference.
 * fetchReadingReport loads today's reading time, stores it in readingSeconds and calls
 * populateReportCard. That method inflates one report layout into the card, wires the click and
 * switch listeners, then calls refreshReminderCard and bindReportViews. Turning the switch on goes
 * through runIfExactAlarmAllowed, and turning it off calls deactivateReminder. populateReportCard
 * must run before any method that dereferences readingTimeBinding or timePickerBinding with !!,
 * because both stay null until then.
 */
package unnamed

import android.app.AlarmManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import ir.zennetro.mybook.R
import ir.zennetro.mybook.databinding.LayoutReadingReportInfoBinding
import ir.zennetro.mybook.databinding.LayoutReadingReportNothingEverBinding
import ir.zennetro.mybook.databinding.LayoutReadingReportNothingTodayBinding
import ir.zennetro.mybook.databinding.LayoutReminderTimePickerBinding
import ir.zennetro.mybook.readingtime.ui.view.ReadingTimeLayout
import ir.zennetro.mybook.readingtime.viewmodel.ReadingReportViewModel
import ir.privazo.dataprovider.data.ReminderWrapper
import com.google.android.material.snackbar.Snackbar
import io.reactivex.android.schedulers.AndroidSchedulers
import ir.privazo.apiprovider.ApiProviderImpl
import unnamed.MessageDialogs as FontManager
import unnamed.ReadingTimeBinding as LayoutReadingTimeBinding
import unnamed.ViewUtils as ViewTint
import java.util.ArrayList
import java.util.Calendar

/**
 * Builds the reading report card and manages the reminder card of a `ReadingTimeLayout`.
 */
class ReadingReminderController(val parentLayout: ReadingTimeLayout, val viewModel: ReadingReportViewModel) {
    /**
     * Copied from parentLayout in populateReportCard. setReminderSwitchChecked,
     * setReminderTextColors, refreshReminderCard and bindReportViews throw NullPointerException if
     * they run before that.
     */
    var readingTimeBinding: LayoutReadingTimeBinding? = null
    var timePickerBinding: LayoutReminderTimePickerBinding? = null
    /**
     * Each populateReportCard sets only the binding its case needs and leaves the other two as
     * they were. bindReportViews themes every one of them that is non-null.
     */
    var nothingEverBinding: LayoutReadingReportNothingEverBinding? = null
    var nothingTodayBinding: LayoutReadingReportNothingTodayBinding? = null
    var reportInfoBinding: LayoutReadingReportInfoBinding? = null
    /**
     * Holds the report subscription made by fetchReadingReport.
     */
    val disposables = DisposableBag()
    /**
     * A negative value, including this initial -1, makes populateReportCard show the "error in
     * report" text. fetchReadingReport stores 0 when the response has no readingTime field.
     */
    var readingSeconds = -1

    /**
     * Does nothing when storage holds no reminder. Turning on needs the exact-alarm check, with
     * PermissionCallback 0 on success and 1 on dismissal. Turning off skips that check.
     */
    fun onReminderToggled(active: Boolean) {
        val reminder = viewModel.readingStorage.getReminder()
        if (reminder != null) {
            if (active) {
                val onGranted = PermissionCallback(this, 0)
                val onDismissed = PermissionCallback(this, 1)
                runIfExactAlarmAllowed(onGranted, onDismissed)
            } else {
                deactivateReminder()
            }
        }
    }

    /**
     * Writes isChecked only when it differs from the wanted state, so a switch that already
     * matches is left alone.
     */
    fun setReminderSwitchChecked(checked: Boolean) {
        val reminderCard = readingTimeBinding!!.layoutReadingReportContent.layoutReadingReminderCard
        if (checked) {
            if (!reminderCard.sbToggleActiveReminder.isChecked) {
                reminderCard.sbToggleActiveReminder.isChecked = true
            }
        } else if (reminderCard.sbToggleActiveReminder.isChecked) {
            reminderCard.sbToggleActiveReminder.isChecked = false
        }
    }

    /**
     * Below SDK 34, or when exact alarms are already allowed, onGranted runs at once. Otherwise a
     * message with a settings action (PermissionCallback 2) is shown, and onDismissed runs through
     * DeferredProvider once that snackbar closes. onGranted is not called on that path.
     */
    fun runIfExactAlarmAllowed(onGranted: PermissionCallback, onDismissed: PermissionCallback) {
        val manager = parentLayout.parentActivity.getSystemService("alarm") as AlarmManager
        var launchFlow = false
        if (Build.VERSION.SDK_INT >= 34) {
            if (manager.canScheduleExactAlarms()) {
                launchFlow = true
            } else {
                val dmApp = FontManager.instance
                val activity = parentLayout.parentActivity
                val msg = parentLayout.parentActivity.resources.getString(R.string.exact_alarm_permission_need)
                dmApp.prepare(activity, msg)
                val txt = parentLayout.parentActivity.resources.getString(R.string.exact_alarm_permission_navigates_to_setting)
                dmApp.setAction(txt, PermissionCallback(this, 2))
                val pp = DeferredProvider(onDismissed, 9)
                FontManager.show()
                // The dismiss callback goes on the newest queued snackbar, which is the one show()
                // just queued. If the queue is empty, no callback is added and onDismissed never
                // runs.
                ToastHelper.queue.lastOrNull()?.addCallback(object : Snackbar.Callback() {
                    override fun onDismissed(transientBottomBar: Snackbar?, event: Int) { pp.invoke() }
                })
            }
        } else {
            launchFlow = true
        }
        if (launchFlow) {
            onGranted.invoke()
        }
    }

    /**
     * Chooses one layout by network state and readingSeconds, in this order: offline, negative, 0,
     * 1–59, 60–3599, then 3600 and above. For example, 45 gives the seconds-only view with "45" in
     * Persian digits. 125 gives the minutes-and-seconds view filled from parts[1] and parts[0].
     * 7200 gives hours and minutes from parts[2] and parts[1].
     */
    fun populateReportCard() {
        readingTimeBinding = parentLayout.readingTimeBinding
        // Inflated without a parent on each call. Its only later use is the non-null assertion in
        // bindReportViews.
        timePickerBinding = LayoutReminderTimePickerBinding.inflate(LayoutInflater.from(parentLayout.context))
        val bms = readingTimeBinding!!
        var content = bms.layoutReadingReportContent
        var reportCard = content.layoutReadingReportCard
        var cvd = reportCard.cvReadingReportCard
        
        // Cleared because fetchReadingReport calls this again on each result, and old report views
        // would otherwise stack up in the card.
        if (cvd.childCount > 0) {
            cvd.removeAllViews()
        }
        
        val hasNetwork = AppUtils.isNetworkAvailable()
        
        val parent1 = parentLayout
        
        // Being offline wins over any readingSeconds value, so a fetched report is not shown
        // without a network.
        if (!hasNetwork) {
            nothingEverBinding = LayoutReadingReportNothingEverBinding.inflate(LayoutInflater.from(parent1.context), parent1, false)
            val str = parent1.context.resources.getString(ir.zennetro.mybook.R.string.error_in_report_by_network)
            nothingEverBinding?.txtNoReportEver?.text = str
            cvd.addView(nothingEverBinding?.root)
        } else if (readingSeconds < 0) {
            nothingEverBinding = LayoutReadingReportNothingEverBinding.inflate(LayoutInflater.from(parent1.context), parent1, false)
            val str = parent1.context.resources.getString(ir.zennetro.mybook.R.string.error_in_report_by_report)
            nothingEverBinding?.txtNoReportEver?.text = str
            cvd.addView(nothingEverBinding?.root)
        } else if (readingSeconds == 0) {
            // Zero seconds today means one of two things. If no text or audio books are counted,
            // the "nothing ever" view is used; otherwise the "nothing today" view is used, and
            // neither gets a custom message.
            val repo = viewModel.readingStorage
            val textCount = repo.countTextBooks()
            val audioCount = repo.countAudioBooks()
            if (textCount + audioCount <= 0) {
                nothingEverBinding = LayoutReadingReportNothingEverBinding.inflate(LayoutInflater.from(parent1.context), parent1, false)
                cvd.addView(nothingEverBinding?.root)
            } else {
                nothingTodayBinding = LayoutReadingReportNothingTodayBinding.inflate(LayoutInflater.from(parent1.context), parent1, false)
                cvd.addView(nothingTodayBinding?.root)
            }
        } else if (readingSeconds in 1..59) {
            // This branch inflates against cvd for layout parameters, while the others use
            // parentLayout. All of them pass attachToRoot false and add the root to cvd
            // themselves.
            reportInfoBinding = LayoutReadingReportInfoBinding.inflate(LayoutInflater.from(parent1.context), cvd, false)
            val info = reportInfoBinding!!
            // With under a minute only one number is shown, so the first value/label pair and the
            // joining "and" text are hidden.
            info.txtReadingReportPartIValue.visibility = View.GONE
            info.txtReadingReportPartIText.visibility = View.GONE
            info.txtReadingReportAndText.visibility = View.GONE
            val str1 = parent1.context.getString(ir.zennetro.mybook.R.string.seconds)
            info.txtReadingReportPartIIText.text = str1
            info.txtReadingReportPartIIValue.text = AppUtils.formatIntPersian(readingSeconds)
            cvd.addView(reportInfoBinding?.root)
        } else if (readingSeconds in 60..3599) {
            reportInfoBinding = LayoutReadingReportInfoBinding.inflate(LayoutInflater.from(parent1.context), parent1, false)
            val parts = AppUtils.splitTimeParts(readingSeconds)
            val info = reportInfoBinding!!
            info.txtReadingReportPartIValue.visibility = View.VISIBLE
            info.txtReadingReportPartIText.visibility = View.VISIBLE
            info.txtReadingReportPartIText.text = parent1.context.getString(ir.zennetro.mybook.R.string.minutes)
            info.txtReadingReportPartIIText.text = parent1.context.getString(ir.zennetro.mybook.R.string.seconds)
            info.txtReadingReportPartIValue.text = parts[1]
            info.txtReadingReportPartIIValue.text = parts[0]
            cvd.addView(reportInfoBinding?.root)
        } else {
            reportInfoBinding = LayoutReadingReportInfoBinding.inflate(LayoutInflater.from(parent1.context), parent1, false)
            val parts = AppUtils.splitTimeParts(readingSeconds)
            val info = reportInfoBinding!!
            info.txtReadingReportPartIValue.visibility = View.VISIBLE
            info.txtReadingReportPartIText.visibility = View.VISIBLE
            info.txtReadingReportPartIText.text = parent1.context.getString(ir.zennetro.mybook.R.string.hours)
            info.txtReadingReportPartIIText.text = parent1.context.getString(ir.zennetro.mybook.R.string.minutes)
            info.txtReadingReportPartIValue.text = parts[2]
            info.txtReadingReportPartIIValue.text = parts[1]
            cvd.addView(reportInfoBinding?.root)
        }
        
        // The two click listeners share one class and are told apart by index: 0 for the report
        // card, 1 for the reminder card.
        content.layoutReadingReportCard.cvReadingReportCard.setOnClickListener(
            ReadingReportClickListener(this, 0)
        )
        content.layoutReadingReminderCard.cvReadingReminderCard.setOnClickListener(
            ReadingReportClickListener(this, 1)
        )
        // The switch turns the reminder on or off; a change that only shows the saved state (refreshReminderCard) does nothing.
        content.layoutReadingReminderCard.sbToggleActiveReminder.setOnCheckedChangeListener { _, checked ->
            if (checked != parentLayout.context.getSharedPreferences(" ir.privazo.readingtime.persistence.STORAGE", Context.MODE_PRIVATE).getBoolean("keyReminderActive", false)) onReminderToggled(checked)
        }
        // refreshReminderCard sets the switch and texts from storage, and bindReportViews then
        // reapplies the preference-based text colors along with the theme.
        refreshReminderCard()
        bindReportViews()
    }

    /**
     * Does nothing while offline, so the card keeps its previous content. The result is observed
     * on the main thread because populateReportCard touches views. On error the failure is only
     * logged and the card is left unchanged.
     */
    fun fetchReadingReport() {
        if (AppUtils.isNetworkAvailable()) {
            // The today-report: its reading time (seconds) rebuilds the report card.
            disposables.add((viewModel.apiProvider as ApiProviderImpl).getDeskApi().readingReport()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ report ->
                    readingSeconds = report.get("readingTime")?.asInt ?: 0
                    populateReportCard()
                }, { ErrorLogger.log(it) }))
        }
    }

    /** The card's name for populateReportCard (ReadingTimeLayout). */
    fun loadReadingReport() = populateReportCard()

    /** The card's name for fetchReadingReport (ReadingTimeLayout). */
    fun loadReadingGoal() = fetchReadingReport()

    /** The card's name for bindReportViews (ReadingTimeLayout.applyTheme). */
    fun applyTheme() = bindReportViews()

    /**
     * Does nothing when no reminder is stored. The preference is set to false first, which makes
     * the switch listener's comparison match, so later writes of an unchecked state don't call
     * back in. The text is then greyed, the alarm rescheduled as off, and an analytics event
     * logged with the user id and the current time. The switch itself is not touched here.
     */
    fun deactivateReminder() {
        val reminder = viewModel.readingStorage.getReminder()
        reminder?.let { rem ->
            val context = parentLayout.context
            val isReminderActive = false
            AppUtils.setReminderActive(context, isReminderActive)
            setReminderTextColors(isReminderActive)
            val ctx = parentLayout.context
            viewModel.scheduleReminder(ctx, rem, false)
            val id = viewModel.commonServiceProxy.getUser().id
            val time = AppUtils.getCurrentTime()
            val logger = AppUtils.dskEventLogger
            logger?.logEvent(BundleFactory.create("keyAlarmDeactivatedUserId", id, "keyAlarmDeactivatedClickTime", time), "dsk_alarm_deactivated")
        }
    }

    /**
     * When enabled, the time uses the primary text color and the repeat days the secondary one.
     * When disabled, both use the disabled color.
     */
    fun setReminderTextColors(isEnabled: Boolean) {
        val reminderCard = readingTimeBinding!!.layoutReadingReportContent.layoutReadingReminderCard
        if (isEnabled) {
            val color = ThemeManager.getInstance().getPrimaryTextColor(parentLayout.context)
            reminderCard.txtRemindingTime.setTextColor(color)
            val color1 = ThemeManager.getInstance().getSecondaryTextColor(parentLayout.context)
            reminderCard.txtReminderRepeatDays.setTextColor(color1)
        } else {
            val color2 = ThemeManager.getInstance().getDisabledTextColor(parentLayout.context)
            reminderCard.txtRemindingTime.setTextColor(color2)
            val color3 = ThemeManager.getInstance().getDisabledTextColor(parentLayout.context)
            reminderCard.txtReminderRepeatDays.setTextColor(color3)
        }
    }

    /**
     * A repeating reminder is described by its days summary and formatted time. A one-off reminder
     * is described by the time left until it next fires.
     */
    fun showReminderSetToast(hasReminder: ReminderWrapper) {
        val msg = if (hasReminder.hasRepeating()) {
            val days = AppUtils.getDaysSummary(parentLayout.context, ArrayList(hasReminder.repeatingDays))
            val time = AppUtils.formatTime(hasReminder.hour, hasReminder.minute)
            val res1 = parentLayout.context.resources
            res1.getString(R.string.activate_reminder_message_recurring, days, time)
        } else {
            val hour = hasReminder.hour
            val minute = hasReminder.minute
            val now = Calendar.getInstance()
            // Distance to the reminder time in seconds, wrapping to the next day once today's time has passed
            val reminderSeconds = minute * 60 + hour * 3600
            // Worked example: a reminder at 08:30 is 30600 s, and at 22:00:00 the clock reads
            // 79200 s. The time has passed, so the wait is 86400 − 48600 = 37800 s. That is 630
            // minutes, giving 0 days, 10 hours and 30 minutes.
            val nowSeconds = now.get(Calendar.HOUR_OF_DAY) * 3600 + now.get(Calendar.MINUTE) * 60 + now.get(Calendar.SECOND)
            // Integer division by 60 drops leftover seconds. hoursLeft is passed whole rather than
            // modulo 24, and with a gap below a day hoursLeft / 24 is 0.
            val minutesLeft = (if (!AppUtils.isTimePassed(hour, minute)) {
                Math.abs(reminderSeconds - nowSeconds)
            } else {
                86400 - Math.abs(reminderSeconds - nowSeconds)
            }) / 60
            val hoursLeft = minutesLeft / 60
            val remainingTime = AppUtils.formatDuration(hoursLeft / 24, hoursLeft, minutesLeft % 60)
            val res2 = parentLayout.context.resources
            res2.getString(R.string.activate_reminder_message, remainingTime)
        }
        // Uses the same message dialog as the exact-alarm prompt, through its prepare-then-show
        // sequence.
        val dialogManager = FontManager.instance
        dialogManager.prepare(parentLayout.parentActivity, msg)
        FontManager.show()
    }

    /**
     * Colors the reminder text from the stored active flag and themes the whole reading-time
     * binding. It then themes each report binding that is present, each through a fresh
     * BindingHelper(0) attached to it.
     */
    fun bindReportViews() {
        val ctx = parentLayout.context
        // The file name and key must match those read in refreshReminderCard,
        // leading space included.
        val pm = ctx.getSharedPreferences(" ir.privazo.readingtime.persistence.STORAGE", Context.MODE_PRIVATE)
        val isReminderActive = pm.getBoolean("keyReminderActive", false)
        setReminderTextColors(isReminderActive)
        // Evaluated only for its assertion, so this throws if populateReportCard has not yet
        // inflated the time picker.
        timePickerBinding!!
        val helper = BindingHelper(0)
        helper.applyTheme(readingTimeBinding!!, parentLayout.parentActivity)
        val nothingEver = nothingEverBinding
        
        // The message text gets the primary color, and the title and both icons get the title
        // color.
        nothingEver?.let {
            val binder = BindingHelper(0)
            binder.attach(it, parentLayout.parentActivity)
            val color = binder.getThemeManager().getPrimaryTextColor(binder.getContext())
            val bound = binder.getBinding() as LayoutReadingReportNothingEverBinding
            ViewTint.applyTextColor(color, bound.txtNoReportEver)
            val color1 = binder.getThemeManager().getTitleColor(binder.getContext())
            val bound1 = binder.getBinding() as LayoutReadingReportNothingEverBinding
            ViewTint.applyTextColor(color1, bound1.txtReadingReportTitle)
            val color2 = binder.getThemeManager().getTitleColor(binder.getContext())
            val bound2 = binder.getBinding() as LayoutReadingReportNothingEverBinding
            ViewTint.applyImageTint(color2, bound2.imgReportIcon, bound2.imgNoReportIcon)
        }
        
        val nothingToday = nothingTodayBinding
        
        nothingToday?.let {
            val binder = BindingHelper(0)
            binder.attach(it, parentLayout.parentActivity)
            val color = binder.getThemeManager().getPrimaryTextColor(binder.getContext())
            val bound = binder.getBinding() as LayoutReadingReportNothingTodayBinding
            ViewTint.applyTextColor(color, bound.txtNoReportForToday)
            val color1 = binder.getThemeManager().getTitleColor(binder.getContext())
            val bound1 = binder.getBinding() as LayoutReadingReportNothingTodayBinding
            ViewTint.applyTextColor(color1, bound1.txtReadingReportTitle)
            val color2 = binder.getThemeManager().getTitleColor(binder.getContext())
            val bound2 = binder.getBinding() as LayoutReadingReportNothingTodayBinding
            ViewTint.applyImageTint(color2, bound2.imgReportIcon, bound2.imgShowFullReport)
        }
        
        val info = reportInfoBinding
        
        // The title and the "see full report" link get the title color. All five value and label
        // texts get the primary color, including ones that populateReportCard hid.
        info?.let {
            val binder = BindingHelper(0)
            binder.attach(it, parentLayout.parentActivity)
            val color = binder.getThemeManager().getTitleColor(binder.getContext())
            val bound = binder.getBinding() as LayoutReadingReportInfoBinding
            ViewTint.applyTextColor(color, bound.txtReadingReportTitle, bound.txtSeeFullReport)
            val color1 = binder.getThemeManager().getPrimaryTextColor(binder.getContext())
            val bound1 = binder.getBinding() as LayoutReadingReportInfoBinding
            ViewTint.applyTextColor(
                color1,
                bound1.txtReadingReportPartIValue,
                bound1.txtReadingReportPartIText,
                bound1.txtReadingReportAndText,
                bound1.txtReadingReportPartIIValue,
                bound1.txtReadingReportPartIIText
            )
            val color2 = binder.getThemeManager().getTitleColor(binder.getContext())
            val bound2 = binder.getBinding() as LayoutReadingReportInfoBinding
            ViewTint.applyImageTint(color2, bound2.imgReportIcon, bound2.imgShowFullReport)
        }
    }

    /**
     * Does nothing when no reminder is stored. Once a first reminder has been set, the card shows
     * its time and days, and the switch and colors follow the preference. Before that, the time is
     * hidden, a placeholder text is shown and the switch is unchecked, while the text colors are
     * left unchanged.
     */
    fun refreshReminderCard() {
        val reminder = viewModel.readingStorage.getReminder()
        reminder?.let { rem ->
            val ctx = parentLayout.context
            val firstSet = AppUtils.isFirstReminderSet(ctx)
            val reminderCard = readingTimeBinding!!.layoutReadingReportContent.layoutReadingReminderCard
            if (firstSet) {
                val enabled = ctx.getSharedPreferences(" ir.privazo.readingtime.persistence.STORAGE", Context.MODE_PRIVATE).getBoolean("keyReminderActive", false)
                reminderCard.txtRemindingTime.visibility = View.VISIBLE
                reminderCard.txtRemindingTime.text = AppUtils.formatTime(rem.hour, rem.minute)
                reminderCard.txtReminderRepeatDays.text = AppUtils.getDaysSummary(ctx, ArrayList(rem.repeatingDays))
                setReminderSwitchChecked(enabled)
                setReminderTextColors(enabled)
            } else {
                reminderCard.txtRemindingTime.visibility = View.GONE
                reminderCard.txtReminderRepeatDays.text = ctx.resources.getString(R.string.empty_time_reminding)
                // If the preference still reads true, this unchecking differs from it, so the
                // switch listener calls onReminderToggled(false) and the reminder is deactivated.
                setReminderSwitchChecked(false)
            }
        }
    }
}
