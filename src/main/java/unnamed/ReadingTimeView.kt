/*
 * Hosts a reading-time screen section made of a shortcut-tag header, a desk section, a report
 * section and an optional offline view, all stacked vertically in one LinearLayout. On its first
 * attach it inflates the three bindings, builds the desk, report and tag controllers, wires their
 * event-bus subscriptions, seeds a one-time default reminder and registers the parent fragment for
 * connectivity broadcasts. Later calls such as refreshViews, applyThemeColors and
 * clearSubscriptions reach the bindings and controllers through getters that throw until that
 * first attach has run. The desk and report view models, and parentActivity, must be assigned
 * before attach because the setup reads them. Connectivity is checked through AppUtils.isOnline at
 * each decision point, so the offline view is added or removed whenever the view refreshes,
 * relayouts or changes configuration.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.content.IntentFilter
import android.content.res.Configuration
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.findFragment

import ir.zennetro.mybook.R
import ir.zennetro.mybook.databinding.LayoutHeaderShortcutTagBinding
import ir.zennetro.mybook.databinding.LayoutReadingTimeBinding
import ir.zennetro.mybook.databinding.LayoutReadingTimeNoConnectionBinding
import ir.zennetro.mybook.readingtime.viewmodel.ReadingDeskViewModel
import ir.zennetro.mybook.readingtime.viewmodel.ReadingReportViewModel
import ir.zennetro.mybook.readingtime.viewmodel.ReadingTimeViewModel
import ir.privazo.dataprovider.data.BookWrapper
import ir.privazo.dataprovider.data.ReminderWrapper
import ir.privazo.player.ui.activity.AudioPlayerActivity

/**
 * Implements ReadingTimeHost, so the controllers it creates receive this view and reach back into
 * its bindings and parentActivity.
 */
class ReadingTimeView : LinearLayout, ReadingTimeHost {

    companion object {

        /**
         * Animate the collapse icon to its expanded (-90°) or collapsed (0°) rotation.
         */
        @JvmStatic
        fun rotateCollapseIcon(
            view: AppCompatImageView,
            expanded: Boolean,
        ) {
            // Both branches use the same 300 ms duration and differ only in target angle and
            // listener argument. ViewPropertyAnimator starts on its own without start(), and a new
            // rotation request on the same view replaces one still running.
            if (expanded) {
                view.animate()
                    .rotation(-90f)
                    .setDuration(300)
                    .setListener(CollapseIconAnimatorListener(0))
            } else {
                view.animate()
                    .rotation(0f)
                    .setDuration(300)
                    .setListener(CollapseIconAnimatorListener(1))
            }
        }
    }

    /**
     * Read by addNoConnectionView, updateBookReadingTime and the desk controller during attach, so
     * it must be set before any of them runs.
     */
    lateinit var parentActivity: AudioPlayerActivity

    /** UI bindings */
    @JvmField
    var readingTimeBinding: LayoutReadingTimeBinding? = null
    @JvmField
    var shortcutBinding: LayoutHeaderShortcutTagBinding? = null
    @JvmField
    var noConnectionBinding: LayoutReadingTimeNoConnectionBinding? = null

    /** ViewModels and controllers */
    @JvmField
    var readingDeskViewModel: ReadingDeskViewModel? = null
    @JvmField
    var readingReportViewModel: ReadingReportViewModel? = null
    @JvmField
    var readingTimeViewModel: ReadingTimeViewModel? = null
    @JvmField
    var shortcutViewController: ShortcutTagsAdapter? = null
    @JvmField
    var readingDeskViewController: ReadingDeskController? = null
    @JvmField
    var readingReportViewController: ReadingReminderController? = null

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    constructor(context: Context) : super(context)

    /**
     * Each of these getters force-unwraps its field and throws a NullPointerException when that
     * field has not been set yet.
     */
    private fun getNoConnectionBinding(): LayoutReadingTimeNoConnectionBinding {
        return noConnectionBinding!!
    }

    /**
     * findFragment throws if this view is not inside a ReadingTimeFragment's view, so every caller
     * assumes that placement.
     */
    private fun getParentFragment(): ReadingTimeFragment {
        return findFragment<ReadingTimeFragment>()
    }

    private fun getReadingDeskViewController(): ReadingDeskController {
        return readingDeskViewController!!
    }

    private fun getReadingDeskViewModel(): ReadingDeskViewModel {
        return readingDeskViewModel!!
    }

    private fun getReadingReportViewController(): ReadingReminderController {
        return readingReportViewController!!
    }

    private fun getReadingReportViewModel(): ReadingReportViewModel {
        return readingReportViewModel!!
    }

    private fun getShortcutViewController(): ShortcutTagsAdapter {
        return shortcutViewController!!
    }

    fun getReadingTimeBinding(): LayoutReadingTimeBinding {
        return readingTimeBinding!!
    }

    fun getReadingTimeViewModel(): ReadingTimeViewModel {
        return readingTimeViewModel!!
    }

    fun getShortcutBinding(): LayoutHeaderShortcutTagBinding {
        return shortcutBinding!!
    }

    /**
     * Add centered "no connection" view.
     */
    fun addNoConnectionView() {
        val root = getNoConnectionBinding().root
        // Removing the view first keeps repeated calls from onLayout, onConfigurationChanged and
        // refreshViews from adding it twice.
        if (indexOfChild(root) != -1) removeView(root)

        val location = IntArray(2)
        getReadingTimeBinding().root.getLocationOnScreen(location)

        val screenHeight = DeviceUtils.getDisplayMetricsCompat(parentActivity).heightPixels
        // Height left below the reading-time card. For example, with a 2000 px screen, the card
        // top at 400, card height 600, bottom margin 20, a 40 px header margin and a 300 px
        // offline view, the result is 640, so margin becomes 320. The offline view's height is 0
        // if it has never been laid out.
        val availableHeight = screenHeight - location[1].toFloat() - getReadingTimeBinding().root.getHeight() -
                ((getReadingTimeBinding().root.getLayoutParams() as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0) -
                resources.getDimension(R.dimen.feed_offline_header_margin) -
                getNoConnectionBinding().root.getHeight()

        val margin = availableHeight.toInt() / 2

        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT).apply {
            // When the card already fills the screen the result is zero or negative, so a fixed 36
            // px margin is used instead.
            if (margin > 0) {
                setMargins(0, margin, 0, margin)
            } else {
                setMargins(0, 36, 0, 36)
            }
        }

        getNoConnectionBinding().root.setLayoutParams(params)
        addView(getNoConnectionBinding().root)
        // The parent fragment is handed the same root after it is added to this layout.
        getParentFragment().setupEmptyView(getNoConnectionBinding().root)
    }

    /**
     * Clear all active subscriptions.
     */
    fun clearSubscriptions() {
        // These holders were filled through addJob in onAttachedToWindow. The tag controller's
        // subscription may be null, and it is cancelled only when present.
        getReadingDeskViewController().deskScheduler.runPendingJobs()
        getReadingReportViewController().dialogHelper.runPendingJobs()
        getShortcutViewController().subscription?.let { SubscriptionUtils.cancel(it) }
    }

    /**
     * Expand the desk section (desk and report are mutually exclusive).
     */
    fun expandDeskSection() {
        // When the desk is already expanded, the call hands over to expandReportSection, so
        // repeated taps switch between the two sections instead of leaving both closed.
        if (!getReadingTimeBinding().readingDeskExpandableContainer.isExpanded()) {
            // The follow-up task is scheduled 150 ms ahead, before the containers change state.
            UiScheduler.runAfterDelay(150L, DeskSectionExpandedTask(this, null))
            val binding = getReadingTimeBinding()
            binding.readingDeskExpandableContainer.setExpanded(true)
            binding.layoutReadingDeskHeader.imgDeskCollapseIcon.let { rotateCollapseIcon(it, true) }
            binding.readingReportExpandableContainer.setExpanded(false)
            binding.layoutReadingReportHeader.imgReportCollapseIcon.let { rotateCollapseIcon(it, false) }

        } else expandReportSection()
    }

    /**
     * Expand the report section (desk and report are mutually exclusive).
     */
    fun expandReportSection() {
        // Mirror of expandDeskSection: when the report is already open, control goes back to the
        // desk.
        if (!getReadingTimeBinding().readingReportExpandableContainer.isExpanded()) {
            UiScheduler.runAfterDelay(150L, ReportSectionExpandedTask(this, null))
            val binding = getReadingTimeBinding()
            binding.readingReportExpandableContainer.setExpanded(true)
            binding.layoutReadingReportHeader.imgReportCollapseIcon.let { rotateCollapseIcon(it, true) }
            binding.readingDeskExpandableContainer.setExpanded(false)
            binding.layoutReadingDeskHeader.imgDeskCollapseIcon.let { rotateCollapseIcon(it, false) }
        } else expandDeskSection()
    }

    fun isLayoutAttached(): Boolean {
        // True when either root id is found in this hierarchy with a parent, and false when
        // neither is found, since findViewById then yields null. onAttachedToWindow uses this to
        // inflate only once across detach and reattach.
        return !(findViewById<View?>(R.id.cv_reading_time_root)?.parent == null
                && findViewById<View?>(R.id.layout_reading_time)?.parent == null)
    }

    /**
     * Refresh view state (connectivity, desks, reports, tags).
     */
    fun refreshViews() {
        val root = getNoConnectionBinding().root
        if (!AppUtils.isOnline()) {
            // The offline view is only added when missing and only removed when present, so this
            // is safe to call repeatedly.
            if (indexOfChild(root) == -1) addNoConnectionView()
        } else {
            if (indexOfChild(root) != -1) removeView(root)
        }
        getReadingDeskViewController().run {
            // Connectivity is read again here, and the sync animation is shown only together with
            // a desk reload.
            if (AppUtils.isOnline()) {
                showSyncAnimation()
                viewModel.loadDesk()
            } else hideSyncAnimation()
        }

        with(getReadingReportViewController()) {
            // The report card is rebuilt and refetched whatever the connectivity result.
            populateReportCard()
            fetchReadingReport()
        }

        with(getShortcutViewController()) {
            // The tag list is emptied before loadTags runs.
            tags.clear()
            loadTags()
        }
    }

    /**
     * Add the book to or remove it from the reading desk if online, otherwise show offline message.
     */
    fun updateBookReadingTime(book: BookWrapper, isAdd: Boolean) {
        // Offline requests stop here with a message and never show the loading indicator.
        if (!AppUtils.isOnline()) {
            parentActivity.showMessage(parentActivity.resources.getString(R.string.readingtime_no_connection))
            return
        }
        parentActivity.showEmptyLoading()
        val readingTimeViewModel = getReadingTimeViewModel()
        val id = book.id
        val repository = readingTimeViewModel.repository
        // Adding and removing use different callback classes, both given the activity, the view
        // model and the book id.
        if (isAdd) {
            repository.addBookToDesk(
                id,
                ReadingTimeCallback(parentActivity, readingTimeViewModel, id),
            )
        } else {
            repository.removeBookFromDesk(
                id,
                ProgressDialogCallback(parentActivity, readingTimeViewModel, id),
            )
        }
    }

    /**
     * Observe the desk ViewModel for logout events.
     */
    fun observeDeskEvents() {
        // This subscription is not added to deskScheduler, so clearSubscriptions does not reach
        // it.
        getReadingDeskViewModel().eventFlowBus.listen(LoggedOutColdEvent::class.java).subscribe(MultiCallback(this, 20))
    }

    /**
     * Apply current theme colors to all view elements.
     */
    fun applyThemeColors() {
        // Both colors are read once up front. The card uses the secondary color while the desk is
        // expanded and the primary one otherwise.
        val bgColor = ThemeManager.current().getDeskBackgroundColor(context)
        val bgSecondaryColor = ThemeManager.current().getReportBackgroundColor(context)

        with(getReadingDeskViewController()) {
            updateViews()
        }

        with(getReadingReportViewController()) {
            updateViews()
        }

        with(getShortcutViewController()) {
            val theme = ThemeManager.current()
            readingTimeView.getShortcutBinding().categoryTagsTopSeparator
                .setBackgroundColor(theme.getSeparatorColor(readingTimeView.context))
        }

        if (readingTimeBinding != null) {
            with(getReadingTimeBinding()) {
                cvReadingTimeRoot.setCardBackgroundColor(
                    if (readingDeskExpandableContainer.isExpanded()) bgSecondaryColor else bgColor,
                )
                llReadingDeskContainer.setBackgroundColor(bgColor)
                llReadingReportContainer.setBackgroundColor(bgSecondaryColor)
            }
            getNoConnectionBinding().root.run {
                // Offline-view colors are applied only while that view is a child of this layout.
                // Otherwise it is restyled the next time this method runs after it has been added.
                if (this@ReadingTimeView.indexOfChild(this) != -1) {
                    setBackgroundColor(ThemeManager.current().getPageBackgroundColor(context))
                    findViewById<ImageView?>(R.id.imgv_no_connection)?.setImageResource(ThemeManager.current().getNoConnectionImage())
                    findViewById<TextView?>(R.id.tv_reading_time_handler_title)?.setTextColor(ThemeManager.current().getPrimaryTextColor(context))
                }
            }
        } else ThemeManager.current().getReportBackgroundColor(context)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Everything in this block runs only on the first attach, or when the inflated roots have
        // lost their parents. Bindings are inflated with attachToRoot false and then added
        // explicitly in order: tags first, then the reading-time card.
        if (!isLayoutAttached()) {
            orientation = VERTICAL
            shortcutBinding = LayoutHeaderShortcutTagBinding.inflate(LayoutInflater.from(context), this, false)
            readingTimeBinding = LayoutReadingTimeBinding.inflate(LayoutInflater.from(context), this, false)
            noConnectionBinding =
                LayoutReadingTimeNoConnectionBinding.inflate(LayoutInflater.from(context), this, false)
            val shortcutRoot = getShortcutBinding().root
            if (indexOfChild(shortcutRoot) != -1) removeView(shortcutRoot)
            addView(shortcutRoot)
            shortcutViewController = ShortcutTagsAdapter(this)
            with(getShortcutViewController()) { loadTags() }

            val readingTimeRoot = getReadingTimeBinding().root
            if (indexOfChild(readingTimeRoot) != -1) removeView(readingTimeRoot)
            addView(readingTimeRoot)

            // These constructors read the view models through force-unwrapping getters, so both
            // must be set before the view attaches.
            readingDeskViewController = ReadingDeskController(this, getReadingDeskViewModel())
            readingReportViewController = ReadingReminderController(this, getReadingReportViewModel())

            // Desk: subscribe to view model events and theme changes.
            with(getReadingDeskViewController()) {
                val bus = viewModel.eventFlowBus
                // Each bus event type gets its own DeskEventCallback, told apart by the integer
                // argument, and every subscription is kept in deskScheduler so clearSubscriptions
                // can process it. Theme changes are observed with the parent activity as lifecycle
                // owner rather than through deskScheduler.
                deskScheduler.addJob(bus.listen(BookAddedToDeskEvent::class.java).subscribe(DeskEventCallback(this, 7)))
                deskScheduler.addJob(bus.listen(BookRemovedFromDeskEvent::class.java).subscribe(DeskEventCallback(this, 0)))
                ThemeManager.themeChanges().observe(
                    parentLayout.parentActivity,
                    CallbackObserver(4, DeskEventCallback(this, 8)),
                )
                deskScheduler.addJob(bus.listen(BookUpdatedEvent::class.java).subscribe(DeskEventCallback(this, 6)))
                deskScheduler.addJob(bus.listenReplayed(ReadingSessionEndedEvent::class.java).subscribe(DeskEventCallback(this, 4)))
                deskScheduler.addJob(bus.listenReplayed(BookshelfChangedEvent::class.java).subscribe(DeskEventCallback(this, 3)))
                deskScheduler.addJob(bus.listen(BookDownloadedEvent::class.java).subscribe(DeskEventCallback(this, 2)))
                deskScheduler.addJob(bus.listen(ReadingProgressEvent::class.java).subscribe(DeskEventCallback(this, 5)))
                deskScheduler.addJob(bus.listen(AccountChangedEvent::class.java).subscribe(DeskEventCallback(this, 1)))
            }

            // Desk: show stored books, or shimmer placeholders until the desk is loaded.
            with(getReadingDeskViewController()) {
                // When stored books exist, they are shown at once and a sync is started only if
                // online.
                deskBooksList = loadDeskBooks()
                if (deskBooksList.size > 0) {
                    setupDeskList()
                    showDeskHeader()
                    if (AppUtils.isOnline()) {
                        showSyncAnimation()
                        viewModel.loadDesk()
                    }
                    if (deskBooksList.isNotEmpty()) {
                        showDeskBooks()
                    } else {
                        showEmptyDesk(viewModel.getDeskPlaceholder())
                    }
                } else {
                    // With no stored books, the desk is loaded while ten placeholder books titled
                    // "shimmer" fill the list. The adapter's showsShimmer flag marks this state,
                    // and later attaches read it to decide on feature discovery.
                    viewModel.loadDesk()
                    val shimmerBooks = ArrayList<BookWrapper>()
                    for (i in 0 until 10) {
                        val wrapper = BookWrapper()
                        wrapper.setTitle("shimmer")
                        shimmerBooks.add(wrapper)
                    }
                    deskBooksList = shimmerBooks
                    setupDeskList()
                    adapter?.showsShimmer = true
                    binding.deskShimmerContainer.startShimmer()
                }
            }

            // Report: subscribe to view model events.
            with(getReadingReportViewController()) {
                val bus = viewModel.eventFlowBus
                // latestOnly is set on each stream's source before it is subscribed. All three
                // report subscriptions are kept in dialogHelper.
                dialogHelper.addJob(bus.listenReplayed(ReadingSessionEndedEvent::class.java).subscribe(ReportEventCallback(this, 1)))
                val reportStream = bus.listenReplayed(ReadingReportUpdatedEvent::class.java)
                (reportStream.source as EventSource).latestOnly = true
                dialogHelper.addJob(reportStream.subscribe(ReportEventCallback(this, 0)))
                val goalStream = bus.listenReplayed(ReadingGoalUpdatedEvent::class.java)
                (goalStream.source as EventSource).latestOnly = true
                dialogHelper.addJob(goalStream.subscribe(ReportEventCallback(this, 2)))
            }

            // Report: store the default reminder once, then load the report.
            with(getReadingReportViewController()) {
                val reportViewModel = viewModel
                // A preference flag makes this run once per install. It stores reminder id 0 at
                // 20:00, not repeating, inside a Realm transaction, holding the DAO's lock so no
                // other code synchronizing on it writes at the same time.
                if (!reportViewModel.context.getSharedPreferences(
                        " ir.privazo.readingtime.persistence.STORAGE",
                        0,
                    ).getBoolean("keyReminderInitiated", false)
                ) {
                    val wrapper = ReminderWrapper()
                    wrapper.setId(0)
                    wrapper.setTitle("\u0648\u0642\u062a \u0645\u0637\u0627\u0644\u0639\u0647 \u0634\u062f. \u06a9\u062a\u0627\u0628\u200c\u0647\u0627 \u0631\u0648\u06cc \u0645\u06cc\u0632 \u0645\u0637\u0627\u0644\u0639\u0647 \u0645\u0646\u062a\u0638\u0631\u062a \u0647\u0633\u062a\u0646\u062f.")
                    wrapper.setHour(20)
                    wrapper.setMinute(0)
                    wrapper.setRepeating(false)
                    val reminderDao = reportViewModel.reminderStore
                    synchronized(reminderDao) {
                        try {
                            (reminderDao.realmProvider as RealmProvider).getRealm().use { realm ->
                                realm.executeTransaction(SaveReminderTransaction(wrapper, 13))
                            }
                        } catch (e: Exception) {
                            // A failed save is logged and reported, not rethrown. The flag below
                            // is written after the try block, so it is set whether or not the save
                            // succeeded.
                            ErrorReporter.log(e)
                            ErrorReporter.report(e)
                        }
                    }
                    reportViewModel.context.getSharedPreferences(
                        " ir.privazo.readingtime.persistence.STORAGE",
                        0,
                    ).edit()
                        .putBoolean("keyReminderInitiated", true).apply()
                }
                val reportCallback = ReadingReportCallback(this, reportViewModel)
                // When online, the report is requested on the IO scheduler and delivered on the
                // main thread through reportCallback. The card is populated and fetched below in
                // either case.
                if (AppUtils.isOnline()) {
                    val repository = reportViewModel.repository
                    (repository.api as ReadingTimeService).readingReport().toRequest()
                        .observeOn(UiSchedulers.main())
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .subscribe(
                            ApiResponseObserver(
                                repository.errorHandler as ApiErrorHandler,
                                (repository.application as Application).applicationContext,
                                reportCallback,
                                5,
                            ),
                        )
                }
                populateReportCard()
                fetchReadingReport()
            }

            getParentFragment().run {
                connectivityMonitor?.let { monitor ->
                    monitor.listeners.add(this)
                    // The parent fragment joins the monitor's listeners. Receiver registration
                    // goes through ReceiverCompat on API 34 and above, and calls registerReceiver
                    // directly on older versions.
                    if (Build.VERSION.SDK_INT >= 34) {
                        ReceiverCompat.register(
                            hostActivity,
                            monitor,
                            IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"),
                        )
                    } else {
                        hostActivity.registerReceiver(
                            monitor,
                            IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"),
                        )
                    }
                }
            }
            with(getReadingTimeBinding()) {
                // One listener class serves both containers, told apart by the integer argument.
                llReadingReportContainer.setOnClickListener(SectionClickListener(this@ReadingTimeView, 0))
                llReadingDeskContainer.setOnClickListener(SectionClickListener(this@ReadingTimeView, 1))
            }

            applyThemeColors()
        }
        // This runs on every attach. If the stored desk-update flag is set, the adapter is
        // refreshed, the count is updated and the flag is cleared, so the refresh happens once per
        // request.
        with(getReadingDeskViewController()) {
            if (adapter != null &&
                parentLayout.context.getSharedPreferences(
                    " ir.privazo.readingtime.persistence.STORAGE",
                    0,
                ).getBoolean("keyRequiresDeskUpdate", false)
            ) {
                adapter?.notifyDataSetChanged()
                updateBookCount()
                parentLayout.context.getSharedPreferences(
                    " ir.privazo.readingtime.persistence.STORAGE",
                    0,
                ).edit()
                    .putBoolean("keyRequiresDeskUpdate", false).apply()
            }
        }

        with(getReadingDeskViewController()) {
            val deskAdapter = adapter
            // Feature discovery is skipped while the desk still shows shimmer placeholders.
            if (deskAdapter != null && !deskAdapter.showsShimmer) {
                AppHelpers.showFeatureDiscovery(parentLayout.parentActivity)
            }
        }
        // Runs on every attach, including reattaches that skip the setup block.
        applyThemeColors()
    }

    /**
     * Handle configuration changes while offline.
     */
    override fun onConfigurationChanged(configuration: Configuration) {
        super.onConfigurationChanged(configuration)
        // Only the offline state is adjusted. The fragment is reset when it has more than one
        // page, and the offline view is re-added in a posted call, so it runs after this handler
        // returns.
        if (!AppUtils.isOnline()) {
            getParentFragment().run { listView.post(FragmentRunnable(this, 1)) }
            if (getParentFragment().adapter.pageCount() > 1) getParentFragment().resetState()
            post { addNoConnectionView() }
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (!AppUtils.isOnline()) {
            var isHandled = false
            // Re-adding the offline view is posted only when the layout actually changed and the
            // fragment has at most one page.
            if (changed && getParentFragment().adapter.pageCount() <= 1 && !isHandled) {
                post {
                    isHandled = true
                    addNoConnectionView()
                }
            }
        }
    }
}
