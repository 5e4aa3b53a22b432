/*
 * Builds and runs the vertical layout of the reading-time screen: a shortcut strip above a card
 * that holds an expandable desk panel and an expandable report panel, plus a no-connection view
 * shown below the card when offline. Each attach to a window runs initializeComponentInternal. The
 * first attach inflates the children, creates the shortcut, desk and report controllers, adds
 * their event-bus subscriptions and starts their loads. Every attach rebinds the theme observer,
 * refreshes a desk list flagged as outdated and reapplies the theme. The host must assign
 * parentActivity and the three view-model fields before attaching, and calls observeEvents,
 * refreshConnectionState and disposeSubscriptions itself.
 */
package ir.zennetro.mybook.readingtime.ui.view

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.lifecycle.Observer
import androidx.media.R
import ir.zennetro.mybook.fragments.FirstPageFragment
import ir.zennetro.mybook.readingtime.viewmodel.ReadingDeskViewModel
import ir.zennetro.mybook.readingtime.viewmodel.ReadingReportViewModel
import ir.zennetro.mybook.readingtime.viewmodel.ReadingTimeViewModel
import com.facebook.shimmer.ShimmerFrameLayout
import ir.privazo.dataprovider.data.BookWrapper
import ir.privazo.dataprovider.data.ReminderWrapper
import ir.privazo.dbprovider.DefaultRealmDB
import ir.privazo.player.ui.activity.AudioPlayerActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.AccountUpdatedEvent as AccountEvent
import unnamed.ActivityUtils
import unnamed.AddToLibraryCallback
import unnamed.ArrowAnimationListener
import unnamed.BookDeletedEvent
import unnamed.BookDownloadedEvent
import ir.zennetro.mybook.taghchecore.events.BookInfoUpdateEvent as BookStateChangedEvent
import unnamed.DeskBooksChangedEvent
import unnamed.DeskEventHandler
import unnamed.ErrorLogger
import unnamed.FeatureFlags
import unnamed.LayoutEventHandler
import unnamed.LayoutRunnable
import ir.zennetro.mybook.taghchecore.events.LoggedOutEvent
import unnamed.NoConnectionBinding
import unnamed.PanelHeaderClickListener
import unnamed.ReadingReminderController as PaywallController
import unnamed.ReadingDeskController
import unnamed.ReadingGoalChangedEvent
import unnamed.BookClosedEvent as ReadingProgressEvent
import unnamed.ReadingReportChangedEvent
import unnamed.BookOpenedEvent as ReadingSessionEvent
import unnamed.ReadingTimeBinding
import unnamed.ReadingTimeViewContract
import unnamed.RealmTransaction
import unnamed.RemoveFromLibraryCallback
import unnamed.ReportEventHandler
import ir.zennetro.mybook.databinding.LayoutHeaderShortcutTagBinding as ShortcutBinding
import unnamed.ShortcutViewController
import unnamed.ThemeManager
import unnamed.UserAccountUpdatedEvent as UserChangedEvent
import javax.inject.Inject

/**
 * Implements ReadingTimeViewContract; applyTheme is the contract method overridden here.
 */
class ReadingTimeLayout : LinearLayout, ReadingTimeViewContract {

    /**
     * Must be set before showNoConnectionView or updateBookLibrary runs, and before an attach that
     * finds a non-shimmer desk adapter, because that path passes it to ActivityUtils.refresh.
     * Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var parentActivity: AudioPlayerActivity

    /**
     * The host assigns this public field. The private getter throws a NullPointerException if it
     * is still null when the first attach builds the report controller.
     */
    var _readingReportViewModel: ReadingReportViewModel? = null
    private val readingReportViewModel: ReadingReportViewModel
        get() = _readingReportViewModel!!

    /**
     * Needed by the first attach, which builds the desk controller from it, and by observeEvents,
     * which reads its event bus.
     */
    var _readingDeskViewModel: ReadingDeskViewModel? = null
    private val readingDeskViewModel: ReadingDeskViewModel
        get() = _readingDeskViewModel!!

    /**
     * Read only by updateBookLibrary, which uses its apiRepository and passes it to both library
     * callbacks.
     */
    var _readingTimeViewModel: ReadingTimeViewModel? = null
    val readingTimeViewModel: ReadingTimeViewModel
        get() = _readingTimeViewModel!!

    /**
     * Looked up on every access. findFragment throws if this view is not inside a fragment; on
     * another host than FirstPageFragment (the reading-time screen) it is null.
     */
    private val parentFragment: FirstPageFragment?
        get() = findFragment<Fragment>() as? FirstPageFragment

    /**
     * Bindings are assigned once, in the first pass of initializeComponentInternal, so their
     * getters throw before the first attach. applyTheme checks the backing field directly for this
     * reason.
     */
    private var _readingTimeBinding: ReadingTimeBinding? = null
    val readingTimeBinding: ReadingTimeBinding
        get() = _readingTimeBinding!!

    private var _shortcutBinding: ShortcutBinding? = null
    val shortcutBinding: ShortcutBinding
        get() = _shortcutBinding!!

    private var _noConnectionBinding: NoConnectionBinding? = null
    private val noConnectionBinding: NoConnectionBinding
        get() = _noConnectionBinding!!

    /**
     * The controllers are likewise created only on the first attach. applyTheme,
     * refreshConnectionState and disposeSubscriptions dereference them through the !! getters, so
     * all three need a completed first attach.
     */
    private var _readingDeskViewController: ReadingDeskController? = null
    private val readingDeskViewController: ReadingDeskController
        get() = _readingDeskViewController!!

    private var _readingReportViewController: PaywallController? = null
    private val readingReportViewController: PaywallController
        get() = _readingReportViewController!!

    /**
     * Created once, in the desk subscription block. Each theme LiveData value is forwarded to a
     * DeskEventHandler built with the desk controller and 8.
     */
    private var themeObserver: Observer<Any?>? = null

    private var _shortcutViewController: ShortcutViewController? = null
    private val shortcutViewController: ShortcutViewController
        get() = _shortcutViewController!!

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context?) : super(context)
    @Inject
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * Runs on every onAttachedToWindow. The guarded block runs only while isLayoutInflated finds
     * neither of its two child views attached. The steps after that block run on each attach.
     */
    private fun initializeComponentInternal() {
        if (!isLayoutInflated()) {
            orientation = VERTICAL

            // All three bindings are inflated with attachToParent false so they can be added
            // explicitly in a fixed order: the shortcut strip first, then the card. The
            // no-connection root is only inflated here; showNoConnectionView adds it later.
            _shortcutBinding =
                ShortcutBinding.inflate(LayoutInflater.from(context),
                    this, false)

            _readingTimeBinding = ReadingTimeBinding
                .inflate(LayoutInflater.from(context),
                    this, false)

            _noConnectionBinding =
                NoConnectionBinding.inflate(LayoutInflater.from(context),
                    this, false)

            // addView throws if the child already has a parent. If the child is already in this
            // layout it is removed first, so adding it again moves it to the end.
            shortcutBinding.root.also {
                if (indexOfChild(it) != -1) {
                    removeView(it)
                }
                addView(it)
            }

            // The shortcut controller is created after its strip is added and before the card is
            // added, and it starts loading shortcuts at once.
            _shortcutViewController = ShortcutViewController(this)
            shortcutViewController.loadShortcuts()

            readingTimeBinding.root.also {
                if (indexOfChild(it) != -1) {
                    removeView(it)
                }

                addView(it)
            }

            // This is the point where an unassigned desk or report view model throws, through the
            // private !! getters.
            _readingDeskViewController = ReadingDeskController(this, readingDeskViewModel)
            _readingReportViewController = PaywallController(this, readingReportViewModel)

            // desk controller event subscriptions
            readingDeskViewController.also { controller ->
                val viewModel = controller.viewModel
                val disposables = controller.disposables
                // Each handle result goes into the controller's disposables, which
                // disposeSubscriptions disposes. Eight bus subscriptions are added here, each with
                // its own DeskEventHandler integer. The ninth handler, 8, is wrapped in
                // themeObserver instead.
                disposables.add(viewModel.eventBus.listen(DeskBooksChangedEvent::class.java)
                    .handle(DeskEventHandler(controller, 7)))
                disposables.add(viewModel.eventBus.listen(BookStateChangedEvent::class.java)
                    .handle(DeskEventHandler(controller, 0)))
                val liveDataHandler = DeskEventHandler(controller, 8)
                // This LiveData observer is bound to the hosting fragment's view lifecycle on every
                // attach (below), not to controller.disposables, so disposeSubscriptions does not
                // remove it.
                themeObserver = Observer { liveDataHandler.invoke(it) }
                disposables.add(viewModel.eventBus.listen(UserChangedEvent::class.java)
                    .handle(DeskEventHandler(controller, 6)))
                disposables.add(viewModel.eventBus.collect(ReadingProgressEvent::class.java)
                    .handle(DeskEventHandler(controller, 4)))
                disposables.add(viewModel.eventBus.collect(BookDownloadedEvent::class.java)
                    .handle(DeskEventHandler(controller, 3)))
                disposables.add(viewModel.eventBus.listen(BookDeletedEvent::class.java)
                    .handle(DeskEventHandler(controller, 2)))
                disposables.add(viewModel.eventBus.listen(ReadingSessionEvent::class.java)
                    .handle(DeskEventHandler(controller, 5)))
                disposables.add(viewModel.eventBus.listen(AccountEvent::class.java)
                    .handle(DeskEventHandler(controller, 1)))
            }

            // The desk is seeded from local books. If any exist, they are bound at once and, when
            // the network is available, also reloaded and fetched. If none exist, the list is
            // filled with shimmering placeholders until data arrives.
            readingDeskViewController.also { controller ->
                controller.deskBooksList = controller.localDeskBooks()
                if (controller.deskBooksList.size > 0) {
                    controller.setupAdapter()
                    controller.bindDeskBooks()
                    if (FeatureFlags.isNetworkAvailable()) {
                        controller.loadDesk()
                        controller.viewModel.fetchDeskBooks()
                    }
                    if (!controller.deskBooksList.isEmpty()) {
                        controller.hideEmptyView()
                    } else {
                        controller.showEmptyView(controller.viewModel.emptyDeskState())
                    }
                } else {
                    // Unlike the branch above, this fetch is requested without checking the
                    // network first.
                    controller.viewModel.fetchDeskBooks()
                    // placeholder items shown while the desk is loading
                    val placeholders = ArrayList<BookWrapper>()
                    // Ten BookWrapper placeholders titled "shimmer" stand in for the list. While
                    // adapter.isShimmer stays true, the ActivityUtils.refresh step later in this
                    // method is skipped.
                    for (index in 0 until 10) {
                        val wrapper = BookWrapper()
                        wrapper.setTitle("shimmer")
                        placeholders.add(wrapper)
                    }
                    controller.deskBooksList = placeholders
                    controller.setupAdapter()
                    controller.adapter?.isShimmer = true
                    (controller.deskBinding.deskShimmerContainer as ShimmerFrameLayout).startShimmer()
                }
            }

            // report controller event subscriptions
            readingReportViewController.also { controller ->
                val viewModel = controller.viewModel
                val disposables = controller.disposables
                // The report controller gets three ReportEventHandlers, with 1, 0 and 2. The
                // options of the goal and report flows are changed to sticky before handle
                // attaches the handler. The progress flow keeps its default options.
                disposables.add(viewModel.eventBus.collect(ReadingProgressEvent::class.java)
                    .handle(ReportEventHandler(controller, 1)))
                val goalFlow = viewModel.eventBus.collect(ReadingGoalChangedEvent::class.java)
                goalFlow.options.isSticky = true
                disposables.add(goalFlow.handle(ReportEventHandler(controller, 0)))
                val reportFlow = viewModel.eventBus.collect(ReadingReportChangedEvent::class.java)
                reportFlow.options.isSticky = true
                disposables.add(reportFlow.handle(ReportEventHandler(controller, 2)))
            }

            readingReportViewController.also { controller ->
                val viewModel = controller.viewModel
                // creates the default reminder once
                if (!viewModel.context.getSharedPreferences(" ir.privazo.readingtime.persistence.STORAGE", Context.MODE_PRIVATE)
                        .getBoolean("keyReminderInitiated", false)
                ) {
                    // The default reminder has id 0, is set for 20:00 and does not repeat. Its
                    // title is the escaped string literal as written. It is stored through
                    // RealmTransaction with 19.
                    val reminder = ReminderWrapper()
                    reminder.setId(0)
                    reminder.setTitle("\u0648\u0642\u062a \u0645\u0637\u0627\u0644\u0639\u0647 \u0634\u062f. \u06a9\u062a\u0627\u0628\u200c\u0647\u0627 \u0631\u0648\u06cc \u0645\u06cc\u0632 \u0645\u0637\u0627\u0644\u0639\u0647 \u0645\u0646\u062a\u0638\u0631\u062a \u0647\u0633\u062a\u0646\u062f.")
                    reminder.setHour(20)
                    reminder.setMinute(0)
                    reminder.setRepeating(false)
                    val dbRepository = viewModel.dbRepository
                    // The lock on dbRepository serialises this write with any other code that
                    // synchronises on the same repository object. use closes the opened realm
                    // after the transaction, even when it throws.
                    synchronized(dbRepository) {
                        try {
                            (dbRepository.realmDb as DefaultRealmDB).openRealm().use { realm ->
                                realm.executeTransaction(RealmTransaction(reminder, 19))
                            }
                        } catch (e: Exception) {
                            ErrorLogger.log(e)
                        }
                    }
                    // The flag is written after the try block whether or not the Realm write
                    // threw, so the default reminder is attempted only once per preferences store.
                    viewModel.context.getSharedPreferences(" ir.privazo.readingtime.persistence.STORAGE", Context.MODE_PRIVATE)
                        .edit()
                        .putBoolean("keyReminderInitiated", true)
                        .apply()
                }
                // cut: the reading-statistics request (readingTimeService().readingStatistics(), ReadingReportCallback, ServiceCallback: another version's endpoint and classes, in no file of the tree; no file beside the card tells what its answer fed: ReadingReportViewModel has no statistics member and the controller's only report value, readingSeconds, is today's report); today's reading time comes through loadReadingGoal() (fetchReadingReport) below
                controller.loadReadingReport()
                controller.loadReadingGoal()
            }

            // Goes through the nullable parentFragment, so the network listener is registered only
            // when the host is a FirstPageFragment.
            parentFragment?.registerNetworkListener()

            // Both headers share PanelHeaderClickListener with this layout: 0 for the desk header
            // root, 1 for the report header.
            readingTimeBinding.deskHeader.root.setOnClickListener(PanelHeaderClickListener(this, 0))
            readingTimeBinding.reportHeader.setOnClickListener(PanelHeaderClickListener(this, 1))

            // On the first attach, applyTheme therefore runs twice: here and again at the end of
            // the method.
            applyTheme()
        }

        // A host that keeps this layout across its views (FirstPageFragment) binds the observer
        // again to the view it is attached to now.
        themeObserver?.let {
            // Removing the observer before observing again keeps a single registration across
            // repeated attaches. This findFragment call is not null-safe, and viewLifecycleOwner
            // throws if the fragment currently has no view.
            ThemeManager.getThemeLiveData().removeObserver(it)
            ThemeManager.getThemeLiveData().observe(findFragment<Fragment>().viewLifecycleOwner, it)
        }

        // reloads the desk list when another screen marked it as outdated
        readingDeskViewController.also { controller ->
            if (controller.adapter != null) {
                // The flag is read from the same preferences store as the reminder flag and is
                // checked only once the desk adapter exists. After notifying the adapter and
                // calling onDeskUpdated, the flag is cleared, so each request causes one reload.
                if (controller.readingTimeLayout.context
                        .getSharedPreferences(" ir.privazo.readingtime.persistence.STORAGE", Context.MODE_PRIVATE)
                        .getBoolean("keyRequiresDeskUpdate", false)
                ) {
                    controller.adapter?.notifyDataSetChanged()
                    controller.onDeskUpdated()
                    controller.readingTimeLayout.context
                        .getSharedPreferences(" ir.privazo.readingtime.persistence.STORAGE", Context.MODE_PRIVATE)
                        .edit()
                        .putBoolean("keyRequiresDeskUpdate", false)
                        .apply()
                }
            }
        }

        // Once the desk shows real books rather than placeholders, every attach refreshes
        // parentActivity through ActivityUtils.
        readingDeskViewController.also { controller ->
            val adapter = controller.adapter
            if (adapter != null && !adapter.isShimmer) {
                ActivityUtils.refresh(controller.readingTimeLayout.parentActivity)
            }
        }

        // Runs on every attach, so a theme change made while the view was detached is applied on
        // return.
        applyTheme()
    }

    /**
     * Any earlier copy of the view is removed first, so repeated calls leave exactly one
     * no-connection view, always appended after the card.
     */
    fun showNoConnectionView() {
        noConnectionBinding.root.also {
            if (indexOfChild(it) != -1)
                removeView(it)
        }

        // centers the no-connection view in the screen space left below this layout
        val location = IntArray(2)
        // The margin is half the space left under the card after subtracting its bottom margin, a
        // dimension resource and the no-connection view's current height. For example, with a 2000
        // px screen, card top 400, height 800, no margin, a 100 px dimension and a 300 px view:
        // (2000-400-800-0-100-300)=400, so 200 px goes above and below. The toInt happens before
        // the division, so 401 also yields 200.
        readingTimeBinding.root.getLocationOnScreen(location)
        val screenHeight = parentActivity.resources.displayMetrics.heightPixels
        val top = location[1].toFloat()
        val height = readingTimeBinding.root.height
        val bottomMargin =
            (readingTimeBinding.root.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
        val noConnectionHeight = noConnectionBinding.root.height
        val margin = (screenHeight - top - height - bottomMargin -
                resources.getDimension(2131166801) - noConnectionHeight).toInt() / 2
        // Inside a LinearLayout subclass, LayoutParams here is LinearLayout.LayoutParams. Its
        // margins are in pixels, and the fallback of 36 on each side applies when no positive
        // space is left.
        LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        ).apply {
            if (margin > 0) {
                setMargins(0, margin, 0, margin)
            } else {
                setMargins(0, 36, 0, 36)
            }
            noConnectionBinding.root.layoutParams = this
        }

        addView(noConnectionBinding.root)
        // After adding the view, the FirstPageFragment host receives its root for
        // initNoConnectionView; any other host skips this step.
        parentFragment?.initNoConnectionView(noConnectionBinding.root)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Because initialisation runs from here, detaching and reattaching the same instance
        // repeats only the non-guarded steps.
        initializeComponentInternal()
    }

    /**
     * The desk and report controllers are themed before the binding check, so this method needs a
     * completed first attach. The card follows the desk panel: primary background while the desk
     * is expanded, secondary otherwise.
     */
    override fun applyTheme() {
        val secondaryColor = ThemeManager.getCurrentTheme().getSecondaryBackgroundColor(context)
        val primaryColor = ThemeManager.getCurrentTheme().getBackgroundColor(context)

        readingDeskViewController.applyTheme()
        readingReportViewController.applyTheme()
        shortcutViewController.also { controller ->
            val theme = ThemeManager.getCurrentTheme()
            val layout = controller.readingTimeLayout
            layout.shortcutBinding.categoryTagsTopSeparator.setBackgroundColor(theme.dividerColor(layout.context))
        }

        if (_readingTimeBinding != null) {
            readingTimeBinding.readingTimeCard
                .setCardBackgroundColor(if (readingTimeBinding.expandableDesk.isExpanded) primaryColor else secondaryColor)
            readingTimeBinding.reportHeader.setBackgroundColor(secondaryColor)
            readingTimeBinding.deskHeader.root.setBackgroundColor(primaryColor)
            // the desk's list and the report's title (the written layout gives them the light colours)
            readingTimeBinding.deskCard.setCardBackgroundColor(primaryColor)
            readingTimeBinding.reportHeader.findViewById<TextView>(ir.zennetro.mybook.R.id.readingTimeReportTitle)?.setTextColor(ThemeManager.getCurrentTheme().getTitleTextColor(context))

            // Only a no-connection view that is currently a child of this layout is recoloured. A
            // detached one keeps its old colours until it is added again and themed.
            noConnectionBinding.root.also {
                if (indexOfChild(it) != -1) {
                    it.setBackgroundColor(ThemeManager.getCurrentTheme().backgroundColor(context))
                    it.findViewById<ImageView>(R.id.icon)?.setImageDrawable(ThemeManager.getCurrentTheme().getRetryImageDrawable(context))
                    it.findViewById<TextView>(R.id.title)?.setTextColor(ThemeManager.getCurrentTheme().primaryTextColor(context))
                }
            }
        } else {
            ThemeManager.getCurrentTheme().getBackgroundColor(context)
        }
    }

    /**
     * rotate runs its body only when the network is unavailable. In that case the host list is
     * scrolled to the top and reset if it has more than one item, then LayoutRunnable with 24 is
     * posted. When online, nothing beyond super happens.
     */
    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)

        rotate {
            post(LayoutRunnable(this, 24))
        }
    }

    /**
     * While offline and the host list has at most one item (a missing FirstPageFragment host
     * counts as 0), a task is posted to show the no-connection view. Each layout pass can post
     * one, so the posted block checks that the view is not already a child before adding it.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)

        if (!FeatureFlags.isNetworkAvailable()) {
            var isHandled = false
            if ((parentFragment?.listCount ?: 0) <= 1 && !isHandled) {
                post {
                    isHandled = true
                    if (indexOfChild(noConnectionBinding.root) == -1) {
                        showNoConnectionView()
                    }
                }
            }
        }
    }

    /**
     * Inline helper that yields Unit in both branches. The offline branch resets the host list
     * before running body.
     */
    private inline fun rotate(body: () -> Unit) =
        if (!FeatureFlags.isNetworkAvailable()) {
            parentFragment?.scrollToTop()
            if ((parentFragment?.listCount ?: 0) > 1) {
                parentFragment?.resetList()
            }
            body()
        } else {
            Unit
        }

    /**
     * Ends the desk and report subscriptions added on the first attach and cancels the shortcut
     * controller's disposable with no cause, if one is set.
     */
    fun disposeSubscriptions() {
        readingDeskViewController.disposables.dispose()
        readingReportViewController.disposables.dispose()
        shortcutViewController.disposable?.cancel(null)
    }

    /**
     * The panels behave as an accordion. When the desk is already expanded, the call goes to
     * toggleReportPanel, which expands the report and collapses the desk. Otherwise the desk
     * expands, the report collapses and the arrows turn to match.
     */
    fun toggleDeskPanel() {
        if (readingTimeBinding.expandableDesk.isExpanded) {
            toggleReportPanel()
        } else {
            // applyTheme runs 150 ms later on the main thread, so the card colour, which reads
            // expandableDesk.isExpanded, reflects the new panel state.
            CoroutineScope(Dispatchers.Main).launch {
                delay(150L)
                applyTheme()
            }
            readingTimeBinding.expandableDesk.expand(true)
            rotateArrow(readingTimeBinding.deskArrow.icon as AppCompatImageView, true)
            readingTimeBinding.expandableReport.expand(false)
            rotateArrow(readingTimeBinding.reportArrow.icon, false)
        }
    }

    /**
     * Mirror of toggleDeskPanel. An expanded report hands off to toggleDeskPanel, which expands
     * the desk and collapses the report.
     */
    fun toggleReportPanel() {
        if (readingTimeBinding.expandableReport.isExpanded) {
            toggleDeskPanel()
        } else {
            CoroutineScope(Dispatchers.Main).launch {
                delay(150L)
                applyTheme()
            }
            readingTimeBinding.expandableReport.expand(true)
            rotateArrow(readingTimeBinding.reportArrow.icon, true)
            readingTimeBinding.expandableDesk.expand(false)
            rotateArrow(readingTimeBinding.deskArrow.icon as AppCompatImageView, false)
        }
    }

    /**
     * Adds or removes the no-connection view to match the network state. The desk is reloaded or
     * switched to its offline state. Report and goal reloads run whether or not the network is
     * available, and the shortcut list is cleared before shortcuts load again.
     */
    fun refreshConnectionState() {
        noConnectionBinding.root.also {
            if (!FeatureFlags.isNetworkAvailable()) {
                if (indexOfChild(it) == -1) {
                    showNoConnectionView()
                }
            } else {
                if (indexOfChild(it) != -1) {
                    removeView(it)
                }
            }
        }

        readingDeskViewController.also {
            if (FeatureFlags.isNetworkAvailable()) {
                it.loadDesk()
                it.viewModel.fetchDeskBooks()
            } else {
                it.showOfflineState()
            }
        }

        readingReportViewController.also {
            it.loadReadingReport()
            it.loadReadingGoal()
        }

        shortcutViewController.also {
            it.shortcutItems.clear()
            it.loadShortcuts()
        }
    }

    /**
     * findViewById searches this view and its descendants. The result is false only when neither
     * view is found or neither found view has a parent, which is the case before the first
     * inflation.
     */
    fun isLayoutInflated() =
        !(findViewById<View>(2131362503)?.parent == null
                && findViewById<View>(2131363964)?.parent == null)

    /**
     * When offline, only a warning toast is shown and no progress starts. When online, progress
     * starts and the book is added to or removed from the read library through the view model's
     * apiRepository.
     */
    fun updateBookLibrary(book: BookWrapper, shouldAddToLibrary: Boolean) {
        if (!FeatureFlags.isNetworkAvailable()) {
            parentActivity.showWarningToast(
                parentActivity.resources
                    .getString(2131953180)
            )
        } else {
            parentActivity.startProgress()

            val viewModel = readingTimeViewModel
            val activity = parentActivity
            val bookId = book.id
            val libraryRepository = viewModel.apiRepository
            if (shouldAddToLibrary) {
                val callback = AddToLibraryCallback(activity, viewModel, bookId, 1)
                val repository = libraryRepository
                // The network is checked again after progress has started. If the connection
                // dropped in between, the callback receives the error string instead of a request
                // being sent.
                val isConnected = FeatureFlags.isNetworkAvailable()
                val repositoryContext = repository.application
                if (!isConnected) {
                    callback.onError(repositoryContext.resources.getString(2131952725))
                } else {
                    // the library request of another version (LibraryBookRequest, DefaultLibraryRemoteDataSource.libraryApi, DefaultLibraryRepository.userManager) exists nowhere: the read library's request of ApiRepository
                    repository.addToReadLibrary(bookId, callback)
                }
            } else {
                // Unlike the add path, RemoveFromLibraryCallback receives no extra integer.
                val callback = RemoveFromLibraryCallback(activity, viewModel, bookId)
                val repository = libraryRepository
                val isConnected = FeatureFlags.isNetworkAvailable()
                val repositoryContext = repository.application
                if (!isConnected) {
                    callback.onError(repositoryContext.resources.getString(2131952725))
                } else {
                    // the library request of another version (LibraryBookRequest, DefaultLibraryRemoteDataSource.libraryApi) exists nowhere: the read library's request of ApiRepository
                    repository.removeFromReadLibrary(bookId, callback)
                }
            }
        }
    }

    /**
     * Not called by initializeComponentInternal, so the host must call it, and only after the desk
     * view model is set. The handle result is not stored here.
     */
    fun observeEvents() {
        readingDeskViewModel.eventBus
            .listen(LoggedOutEvent::class.java)
            .handle(LayoutEventHandler(this, 6))
    }

    companion object {

        /**
         * The arrow turns to -90 degrees for an expanded panel and back to 0 otherwise, over 300
         * ms, with listener 0 or 1 matching the direction. The rotation values are absolute, so
         * repeating a call with the same flag does not add to the angle. ViewPropertyAnimator
         * starts on its own without start().
         */
        fun rotateArrow(arrow: AppCompatImageView, shouldRotate: Boolean) {
            if (shouldRotate) {
                arrow.animate().rotation(-90f)
                    .setDuration(300)
                    .setListener(ArrowAnimationListener(0))
            } else {
                arrow.animate().rotation(0f)
                    .setDuration(300)
                    .setListener(ArrowAnimationListener(1))
            }
        }

        /** rotateArrow under the name the desk controller uses (ReadingDeskController.setupAdapter). */
        fun updateHeaderIcon(arrow: AppCompatImageView, shouldRotate: Boolean) = rotateArrow(arrow, shouldRotate)
    }
}
