/*
 * Shows the active book's list of audio files with a collapsing header, download-all controls and
 * a sticky row for the file now playing, and rebuilds that content whenever the fragment is
 * redrawn. Views are created by hand into the root container in inflateFragmentLayout, then
 * drawFragmentLayout colors them, fills the header, wires click listeners and builds the list
 * adapter, in that order. Event-bus subscriptions opened in onCreate refresh the list when
 * downloads change and are cancelled in onDestroy. Player callbacks switch a row's play icon and
 * progress wheel, and item clicks store a checkpoint and restart playback on the chosen file. When
 * the activity's showOnlyTOC flag is set, getActiveBookRegardingTOC substitutes tocTemporaryBook
 * for the service's active book, and a bottom panel is attached under the list.
 */
package ir.privazo.player.ui.fragments.index

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.ComponentActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.transition.AutoTransition
import androidx.transition.TransitionInflater
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import dagger.hilt.android.AndroidEntryPoint
import ir.zennetro.presentation.BookCoverImageView
import ir.zennetro.presentation.LProgressWheel
import ir.zennetro.presentation.views.bottomsheet.DeleteConfirmBottomSheetFragment
import ir.privazo.dataprovider.data.BookFile
import ir.privazo.dataprovider.data.BookWrapper
import ir.privazo.player.service.AudioPlayerService
import ir.privazo.player.ui.bottomsheet.PlayerCastBottomSheetFragment
import ir.privazo.player.ui.view.IndexStickyItemView
import java.util.ArrayList
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.AnalyticsHelper2
import unnamed.AnalyticsHolder
import unnamed.AnalyticsState
import unnamed.AudioBookDeletedEvent
import unnamed.AudioBookRemovedEvent
import unnamed.AudioDownloadController
import unnamed.AudioDownloadEnqueuedEvent
import unnamed.DownloadButtonAction
import unnamed.PlayAction
import unnamed.ResumeAction
import unnamed.BookInfoBinding
import kotlinx.coroutines.Job as Disposable
import unnamed.DownloadAllBinding
import unnamed.DownloadFileEvent
import unnamed.DownloadViewHelper
import unnamed.ActiveBookFilesUpdatedEvent as ExpiredLinksEvent
import unnamed.FeatureFlags
import unnamed.HeaderTranslation
import unnamed.IndexRvAdapter
import unnamed.Orientation as ListOrientation
import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState
import unnamed.PlaybackEventListener
import unnamed.PlayerIndexBinding
import unnamed.PlayerIndexCallbacks
import unnamed.PlayerIndexHeaderBinding
import unnamed.PlayerIndexSideHeaderBinding
import unnamed.PlayerRootBinding
import unnamed.PlayerErrorType as PlayerState
import unnamed.PlayerStateController
import unnamed.ThemeSyncer
import unnamed.createLinearLayoutManager
import unnamed.formatDuration
import unnamed.getBookFiles
import unnamed.getBookPeople
import unnamed.getWrapper
import unnamed.isPortrait
import unnamed.joinNames
import unnamed.logEvent
import unnamed.setImageColors
import unnamed.setStatusBarColor
import unnamed.setTextColors
import unnamed.setupRecyclerView
import unnamed.playerService
import unnamed.isInkModeEnabled
import unnamed.eventBus
import unnamed.downloadManager
import unnamed.appContext
import unnamed.stopDownload
import unnamed.isDownloading
import unnamed.isDownloaded
import unnamed.removeDownloads
import unnamed.ofType
import unnamed.subscribe
import unnamed.indexFragmentAttachLD
import unnamed.bookRemainingTime
import unnamed.startAudioBookDownload
import unnamed.startOverPlaying
import unnamed.showErrorDialog
import unnamed.showWarningToast
import unnamed.activeState
import unnamed.cancel
import unnamed.onActiveFileDownloaded
import unnamed.updatePanel
import unnamed.setCollapsed
import unnamed.panelLayout
import unnamed.palette
import unnamed.hostContext
import unnamed.hostActivity
import unnamed.boundBinding
import unnamed.statusBarColor
import unnamed.backgroundColor
import unnamed.dividerColor
import unnamed.accentColor
import unnamed.secondaryColor
import unnamed.iconColor
import unnamed.iconBackground
import unnamed.progressColor
import unnamed.setBook
import unnamed.showCover
import unnamed.trackEvent

/**
 * Serves as both the list's callback target (PlayerIndexCallbacks, passed twice to IndexRvAdapter)
 * and the player's event listener, so player state changes and row clicks all arrive here and act
 * on the same adapter and bindings.
 */
@AndroidEntryPoint
class PlayerIndexFragment : Hilt_PlayerIndexFragment(), PlayerIndexCallbacks, PlaybackEventListener {
    /**
     * Set only by the observer in subscribeItemStateObserver and read through rvPlayPauseIcon; the
     * last row that subscribed owns it.
     */
    @JvmField
    var _rvPlayPauseIcon: ImageView? = null
    /**
     * While the field is null, every read builds a new ImageView, so two reads in one callback
     * (for example displayLoading followed by togglePlayingStateIcon) act on two different views
     * and neither change is kept.
     */
    private val rvPlayPauseIcon: ImageView
        get() = _rvPlayPauseIcon ?: ImageView(requireContext()) // no row bound yet: a detached stand-in

    /**
     * Paired with _rvPlayPauseIcon: both are assigned together in the same observer, so they
     * always belong to the same row once set.
     */
    @JvmField
    var _rvProgressBar: LProgressWheel? = null
    /**
     * Like rvPlayPauseIcon, each read while the field is null yields a fresh, unattached wheel.
     */
    private val rvProgressBar: LProgressWheel
        get() = _rvProgressBar ?: LProgressWheel(requireContext())

    /**
     * refreshDownloadViews is called after each download state change (start, stop, removal,
     * finish, redraw) to sync the header's download views with the view model.
     */
    @Inject
    lateinit var downloadViewHelper: DownloadViewHelper

    @Inject
    lateinit var themeSyncer: ThemeSyncer

    @Inject
    lateinit var themeSyncerForSample: ThemeSyncer

    /**
     * Configured in initiateFragment with the binding, context and two header dimensions, then
     * registered as the app bar's offset listener in portrait, non-ink mode.
     */
    @Inject
    lateinit var headerTranslation: HeaderTranslation

    /**
     * Created only in initIndexRecyclerView and only when the book has at least one file.
     */
    private var _indexRvLayoutManager: LinearLayoutManager? = null
    private var _indexRvAdapter: IndexRvAdapter? = null
    /**
     * Throws if read before initIndexRecyclerView built an adapter, for example on a book with no
     * files; event handlers that may run earlier use _indexRvAdapter with a safe call instead.
     */
    private val indexRvAdapter: IndexRvAdapter
        get() = _indexRvAdapter!!
    /**
     * Same rule as indexRvAdapter; the sticky scroll listener reads it on each scroll, which is
     * safe because that listener is only added after the manager exists or after a delay.
     */
    val indexRvLayoutManager: LinearLayoutManager
        get() = _indexRvLayoutManager!!

    /**
     * The five jobs below are created once in onCreate and cancelled together in onDestroy, so
     * they outlive any view recreation between those two calls.
     */
    private var fileRetrievedJob: Disposable? = null
    private var fileDownloadFinishedJob: Disposable? = null
    private var bookDownloadStartedJob: Disposable? = null
    private var bookDownloadStoppedJob: Disposable? = null
    private var bookDownloadsRemovedJob: Disposable? = null
    /**
     * Replaced on each inflateFragmentLayout call that finds a wrapper; when getWrapper returns
     * null no new binding is made.
     */
    private var _layoutBinding: PlayerIndexBinding? = null
    val layoutBinding: PlayerIndexBinding
        get() = _layoutBinding!!
    private var _rootBinding: PlayerRootBinding? = null
    /**
     * Holds the container that inflateFragmentLayout fills; it is inflated once per view in
     * onCreateView and not replaced on rotation.
     */
    private val rootBinding: PlayerRootBinding
        get() = _rootBinding!!
    /**
     * True after drawFragmentLayout completes and cleared in onPause, so onResume redraws the
     * whole layout after every pause.
     */
    private var fragmentLayoutDrawn = false
    /**
     * Remembered so addStickyScrollListener can detach the previous listener; it is called both
     * from initIndexRecyclerView and from inflateBottomPanel's delayed job, and without removal
     * the listeners would pile up.
     */
    private var stickyScrollListener: RecyclerView.OnScrollListener? = null

    // Its members bear other names than these lines gave them: parentFragment, bookFile, bindBookInfo,
    // updateDownloadIcons and setContainerVisible (for fragment, activeBookFile, refresh, refreshDownloadState, setShown).
    @JvmField
    var stickyItemView: IndexStickyItemView? = null


    override fun getFragmentTag(): String = TAG
    override fun getCurrentInstance(): PlayerIndexFragment = this


    /**
     * Subscriptions start here rather than in onViewCreated so they survive view recreation; their
     * handlers use safe calls because events can arrive before any list adapter exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        subscribeExpiredLinksRetrieved()
        subscribeAudioDownloadEvents()
        arguments?.let { }
    }

    /**
     * Only the empty root container is inflated here; the real content is added to it later by
     * inflateFragmentLayout, which lets rebindFragmentLayout swap content without recreating the
     * view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _rootBinding = PlayerRootBinding.inflate(inflater, container)
        return rootBinding.root
    }


    private fun setSharedElementTransition() {
        // In ink mode no shared-element transition is set; otherwise the same transition resource
        // is used for both enter and return.
        if (!inkReaderStorage.isInkModeEnabled()) {
            sharedElementEnterTransition = TransitionInflater.from(rootBinding.root.context)
                .inflateTransition(2132148224)
            sharedElementReturnTransition = TransitionInflater.from(rootBinding.root.context)
                .inflateTransition(2132148224)
        }
    }

    private fun setFragmentTransition() {
        enterTransition = AutoTransition()
        returnTransition = AutoTransition()
    }

    /**
     * Transitions are set only outside showOnlyTOC mode; the content is then built and drawn
     * before indexFragmentAttachLD reports the fragment as attached.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!parentActivity.showOnlyTOC) {
            setSharedElementTransition()
            setFragmentTransition()
        }
        inflateFragmentLayout()
        drawFragmentLayout()
        indexFragmentAttachLD.value = true
    }

    /**
     * Views are looked up one by one because portrait and landscape layouts hold different
     * subsets; every view is nullable except the RecyclerView, whose absence throws. Nothing
     * happens when there is no wrapper.
     */
    private fun inflateFragmentLayout() {
        getWrapper()?.let { bookWrapper ->
            val view = layoutInflater.inflate(2131558905, null, false)
            val collapsingToolbar = ViewBindings.findChildViewById<CollapsingToolbarLayout>(view, 2131362472)
            ViewBindings.findChildViewById<Guideline>(view, 2131362988)
            ViewBindings.findChildViewById<Guideline>(view, 2131362989)
            ViewBindings.findChildViewById<Guideline>(view, 2131362990)
            ViewBindings.findChildViewById<Guideline>(view, 2131362991)
            ViewBindings.findChildViewById<Guideline>(view, 2131362992)
            ViewBindings.findChildViewById<Guideline>(view, 2131362999)
            val cover = ViewBindings.findChildViewById<BookCoverImageView>(view, 2131363191)
            val appBar = ViewBindings.findChildViewById<AppBarLayout>(view, 2131363275)
            val sideHeaderView = ViewBindings.findChildViewById<View>(view, 2131363361)
            val sideHeader = sideHeaderView?.let { PlayerIndexSideHeaderBinding.bind(it) }
            val bookInfoView = ViewBindings.findChildViewById<View>(view, 2131363364)
            val bookInfo = bookInfoView?.let { BookInfoBinding.bind(it) }
            val portraitHeaderView = ViewBindings.findChildViewById<View>(view, 2131363366)
            // The portrait header has its own cover, book info and download-all children, looked
            // up inside the header view with the same IDs as the top-level ones, so the header
            // binding and the top-level binding refer to different views.
            val portraitHeader = if (portraitHeaderView != null) {
                val backButton = ViewBindings.findChildViewById<AppCompatImageView>(portraitHeaderView, 2131363190)
                val headerCover = ViewBindings.findChildViewById<BookCoverImageView>(portraitHeaderView, 2131363191)
                val headerBookInfoView = ViewBindings.findChildViewById<View>(portraitHeaderView, 2131363364)
                val headerBookInfo = headerBookInfoView?.let { BookInfoBinding.bind(it) }
                val headerDownloadAllView = ViewBindings.findChildViewById<View>(portraitHeaderView, 2131363372)
                val headerDownloadAll = headerDownloadAllView?.let { DownloadAllBinding.bind(it) }
                val title = ViewBindings.findChildViewById<AppCompatTextView>(portraitHeaderView, 2131364540)
                val startDivider = ViewBindings.findChildViewById<View>(portraitHeaderView, 2131364732)
                val endDivider = ViewBindings.findChildViewById<View>(portraitHeaderView, 2131364733)
                PlayerIndexHeaderBinding(
                    portraitHeaderView as ConstraintLayout, backButton, headerCover, headerBookInfo,
                    headerDownloadAll, title, startDivider, endDivider
                )
            } else {
                null
            }
            val downloadAllView = ViewBindings.findChildViewById<View>(view, 2131363372)
            val downloadAll = downloadAllView?.let { DownloadAllBinding.bind(it) }
            // The list is the one view this layout must contain; the exception names the missing
            // resource so the failing layout can be identified.
            val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, 2131364037)
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(view.resources.getResourceName(2131364037))
                )
            val divider = ViewBindings.findChildViewById<View>(view, 2131364741)
            // The inflated root fills both the root slot and the container slot, so syncTheme's
            // container background in landscape paints the whole inflated layout.
            _layoutBinding = PlayerIndexBinding(
                view, collapsingToolbar, cover, appBar, sideHeader, bookInfo, portraitHeader,
                downloadAll, view, recyclerView, divider
            )
            // The sticky row is added last to the inflated root so it draws above the list, before
            // the root itself is attached to the fragment's container.
            stickyItemView = getStickyItem(bookWrapper)
            (layoutBinding.root as ViewGroup).addView(stickyItemView)
            rootBinding.container.addView(layoutBinding.root)
            // The bottom panel is attached only in TOC-only mode and only after the content is in
            // the container.
            if (parentActivity.showOnlyTOC)
                inflateBottomPanel()
        }
    }

    /**
     * The sticky row gets layout params that match its parent: in portrait a full-width
     * CoordinatorLayout child pinned to the bottom, in landscape a ConstraintLayout child pinned
     * to the parent bottom and to the left and right edges of the list (the same ID used to find
     * the RecyclerView).
     */
    private fun getStickyItem(activeBook: BookWrapper): IndexStickyItemView {
        // The row is bound to the file the service reports as active for this book, not to the TOC
        // temporary book.
        val bookFile = activeBook.let { parentActivity.playerService.getActiveBookFile(it) }
        val activity = parentActivity
        return IndexStickyItemView(activity).apply {
            parentFragment = this@PlayerIndexFragment
            this.bookFile = bookFile
            if (parentActivity.resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE) {
                layoutParams = CoordinatorLayout.LayoutParams(
                    CoordinatorLayout.LayoutParams.MATCH_PARENT,
                    CoordinatorLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    gravity = Gravity.BOTTOM
                }
            } else {
                layoutParams = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                    leftToLeft = 2131364037
                    rightToRight = 2131364037
                }
            }
        }
    }

    /**
     * Attaches the bottom panel, then either hides its layout (panel already expanded) or adds the
     * sticky scroll listener after a delay: 800 ms when the player service is running, 100 ms when
     * it is not. The isAdded check skips the work if the fragment left in the meantime.
     */
    private fun inflateBottomPanel() {
        attachBottomPanel(rootBinding.container)
        if (!isSlidingPanelExpanded()) {
            if (AudioPlayerService.serviceRunning) {
                CoroutineScope(Dispatchers.Main).launch {
                    delay(800L)
                    if (!isAdded) return@launch
                    addStickyScrollListener()
                }
            } else {
                CoroutineScope(Dispatchers.Main).launch {
                    delay(100L)
                    if (!isAdded) return@launch
                    addStickyScrollListener()
                }
            }
        } else {
            with(getBottomPanelView()) {
                // Alpha 0 makes the panel layout transparent while keeping it in the hierarchy.
                binding.panelLayout.alpha = VISIBILITY_GONE_ALPHA
            }
        }
    }

    /**
     * Does nothing when the service has no active book. The sticky row's visibility changes only
     * inside onScrolled, so it keeps its current state until the list scrolls; for example, with
     * file 7 playing and rows 3 to 9 visible it becomes invisible, and after scrolling to rows 12
     * to 18 it becomes visible again.
     */
    private fun addStickyScrollListener() {
        val playerService = parentActivity.playerService
        val activeBook = playerService.activeBook
        if (activeBook != null) {
            // Index of the playing file, shared by the delayed job and the scroll listener
            var currentFileIndex = -1
            // currentFileIndex starts at -1, which is outside any visible range, so the sticky row
            // stays shown until this job sets the real index 10 ms later. The scroll listener
            // refreshes the same captured variable from the service on each scroll event.
            CoroutineScope(Dispatchers.Main).launch {
                delay(10L)
                currentFileIndex = playerService.getCurrentFileIndex(activeBook)
            }
            // Detaching the previous listener keeps one listener active per list, however many
            // times this runs.
            stickyScrollListener?.let { layoutBinding.recyclerView.removeOnScrollListener(it) }
            stickyScrollListener = object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    currentFileIndex = playerService.activeBook?.let { playerService.getCurrentFileIndex(it) }
                        ?: currentFileIndex
                    // findFirstVisibleItemPosition can return NO_POSITION (-1) on an empty list,
                    // which would make the range -1..-1 and hide the row when the index is also
                    // -1.
                    val firstVisible = indexRvLayoutManager.findFirstVisibleItemPosition()
                    val lastVisible = indexRvLayoutManager.findLastVisibleItemPosition()
                    stickyItemView?.visibility =
                        if (currentFileIndex in firstVisible..lastVisible) View.INVISIBLE else View.VISIBLE
                }
            }
            layoutBinding.recyclerView.addOnScrollListener(stickyScrollListener!!)
        }
    }

    /**
     * Logs the back action and then routes it through the activity's back dispatcher, so the same
     * handling as the system back key runs; nothing happens if the host is not a
     * ComponentActivity.
     */
    private fun onBackNavigationClick(view: View) {
        AnalyticsHolder.logBackPressed()
        (activity as? ComponentActivity)?.onBackPressedDispatcher?.onBackPressed()
    }

    /**
     * Bound to the cover; it opens the same cast sheet as onCastSheetClick, built from the book
     * shown in the list (the TOC book when present).
     */
    private fun onCastButtonClick(view: View) {
        parentActivity.playerService.activeBook?.let {
            PlayerCastBottomSheetFragment.newInstance(getActiveBookRegardingTOC(it)).apply {
                show(this@PlayerIndexFragment.parentFragmentManager, tag)
            }
        }
    }

    /**
     * Disables the button for one second after each tap, so a quick second tap can't run
     * downloadAllAction again and undo the first (for example, stop a download just started).
     */
    private fun onDownloadAllClick(view: View) {
        downloadAllAction()
        layoutBinding.downloadAll?.downloadButton?.isEnabled = false
        CoroutineScope(Dispatchers.Main).launch {
            delay(1000L)
            layoutBinding.downloadAll?.downloadButton?.isEnabled = true
        }
    }

    /**
     * Chooses one action from the book's download state: a running download is stopped, a finished
     * one asks for deletion confirmation, anything else starts downloading everything. The views
     * and sticky icons refresh right after, before any confirmation; the confirmed removal
     * refreshes again itself. The analytics event is logged for every branch.
     */
    private fun downloadAllAction() {
        getWrapper()?.let {
            when {
                viewModel.downloadManager.isDownloading(it) -> stopAudioBookDownload()
                viewModel.downloadManager.isDownloaded(it) -> {
                    DeleteConfirmBottomSheetFragment.newInstance(getString(2131953517)) {
                        removeAudioBookDownload()
                    }.show(parentFragmentManager, tag)
                }

                else -> startDownloadAll()
            }
            downloadViewHelper.refreshDownloadViews(it, isAdded, layoutBinding, viewModel)
            stickyItemView?.updateDownloadIcons()
            AnalyticsHolder.tracker?.logEvent("ply_dl_all")
        }
    }


    private fun onCastSheetClick(view: View) {
        parentActivity.playerService.activeBook?.let { book ->
            PlayerCastBottomSheetFragment.newInstance(getActiveBookRegardingTOC(book)).apply {
                show(this@PlayerIndexFragment.parentFragmentManager, tag)
            }
        }
    }

    private fun onUpNavigationClick(view: View) {
        AnalyticsHolder.logBackPressed()
        (activity as? ComponentActivity)?.onBackPressedDispatcher?.onBackPressed()
    }

    /**
     * Shows a placeholder first, in the book's text direction, then sets the real cover 50 ms
     * later on the main thread; the cover is looked up again after the delay, so a rebound layout
     * receives it.
     */
    private fun updateCover() {
        getWrapper()?.let { book ->
            layoutBinding.cover?.setPlaceholderMode(true, book.isRtl)
            CoroutineScope(Dispatchers.Main).launch {
                delay(50L)
                layoutBinding.cover?.setBook(book)
            }
        }
    }

    /**
     * Reads the people lists of the shown book, taking entry 1 as authors and entry 4 as
     * translators through unchecked casts; a missing list shows "..." instead of names.
     */
    private fun updateBookPeopleInfo() {
        getWrapper()?.let {
            val authors: ArrayList<String>? =
                getBookPeople(getActiveBookRegardingTOC(it))[1] as ArrayList<String>?
            val translators: ArrayList<String>? =
                getBookPeople(getActiveBookRegardingTOC(it))[4] as ArrayList<String>?
            if (authors != null) {
                val authorsName = authors.let { authorList -> joinNames(authorList) }
                layoutBinding.bookInfo?.authorsText?.text = authorsName
            } else
                layoutBinding.bookInfo?.authorsText?.text = "..."

            if (translators != null) {
                val translatorsName = translators.let { trans -> joinNames(trans) }
                layoutBinding.bookInfo?.translatorsText?.text = translatorsName
            } else
                layoutBinding.bookInfo?.translatorsText?.text = "..."
        }
    }

    /**
     * Starting is gated by FeatureFlags.isDownloadAllowed; when it is refused only a warning toast
     * appears. The full list refresh redraws every row's download state.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun startDownloadAll() {
        if (FeatureFlags.isDownloadAllowed()) {
            startAudioBookDownload()
            indexRvAdapter.notifyDataSetChanged()
        } else {
            parentActivity.showWarningToast(resources.getString(2131952725))
        }
    }

    /**
     * Stops the whole book's download and redraws every row; nothing happens without a wrapper.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun stopAudioBookDownload() {
        getWrapper()?.let {
            viewModel.stopDownload(it)
            indexRvAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Public because the delete confirmation sheet calls it. A running download is stopped before
     * its records are removed by book id, so nothing keeps writing files that are about to be
     * deleted; the audio files are then deleted with a callback that ignores its result, and the
     * removal is tracked with the book title.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun removeAudioBookDownload() {
        getWrapper()?.let {
            with(viewModel) {
                if (downloadManager.isDownloading(it)) {
                    downloadManager.stopDownload(it)
                }
                downloadManager.removeDownloads(it.id)
                it.deleteAudioFiles(eventBus, { _, _ -> }, true)
                AnalyticsHelper2.getInstance(appContext).trackEvent(
                    appContext.resources.getString(2131952971),
                    appContext.resources.getString(2131952949),
                    it.title
                )
            }
            indexRvAdapter.notifyDataSetChanged()
            downloadViewHelper.refreshDownloadViews(it, isAdded, layoutBinding, viewModel)
        }
    }

    /**
     * Returns true when the back press was handled here. Without a running service, an expanded
     * panel is collapsed (in TOC-only mode the panel view is also removed and the selection
     * cleared to -1) and a collapsed panel returns false. With a running service, TOC-only mode
     * collapses the panel, otherwise the back stack is popped unless a critical fragment is
     * attached, in which case it returns false.
     */
    override fun onBackPressed(): Boolean {
        PlayerStateController.currentSection = AnalyticsState.PLAYER_CONTROL
        if (!AudioPlayerService.serviceRunning) {
            if (isSlidingPanelExpanded()) {
                if (parentActivity.showOnlyTOC) {
                    getBottomPanelView().removeView(getBottomPanelView().binding.panelLayout)
                    indexRvAdapter.selectedIndex = -1
                }
                updateSlidingUpLayout(rootBinding.container, true)
                expandPanel(false)
            } else {
                return false
            }
        } else {
            if (parentActivity.showOnlyTOC) {
                updateSlidingUpLayout(rootBinding.container, true)
                getBottomPanelView().setCollapsed(true)
                expandPanel(false)
            } else if (parentActivity.criticalFragmentAttached.not()) {
                parentFragmentManager.popBackStack()
            } else {
                return false
            }
        }
        return true
    }

    /**
     * The layout and its child layout params depend on orientation, so the content is rebuilt on
     * every configuration change.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        rebindFragmentLayout()
    }

    /**
     * Clearing the container drops the old content, its sticky row and any bottom panel before new
     * ones are inflated and drawn.
     */
    override fun rebindFragmentLayout() {
        rootBinding.container.removeAllViews()
        inflateFragmentLayout()
        drawFragmentLayout()
    }

    /**
     * Order matters: colors are applied to the fresh binding first, the header is filled,
     * listeners are wired, and the list is built last so the sticky listener reads the new layout
     * manager; the drawn flag is set only after all steps ran.
     */
    private fun drawFragmentLayout() {
        syncTheme()
        lockScreenOnPortrait(false)
        initiateFragment()
        setIndexListeners()
        initIndexRecyclerView()
        fragmentLayoutDrawn = true
    }

    /**
     * Fills the header from the shown book: in portrait the top header title and, outside ink
     * mode, a collapsing toolbar driven by headerTranslation; in landscape the side header title.
     * It then sets the size and duration texts, refreshes the download views and shows or hides
     * the download controls.
     */
    override fun initiateFragment() {
        getWrapper()?.let { wrapper ->
            updateCover()
            updateBookPeopleInfo()
            updateTotalRemainingTime()
            if (parentActivity.resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE) {
                layoutBinding.portraitHeader?.title?.text = getActiveBookRegardingTOC(wrapper).title
                if (!parentActivity.inkReaderStorage.isInkModeEnabled()) {
                    // Outside ink mode the toolbar gets scroll flags so it can collapse; ink mode
                    // passes 0, so it stays fixed.
                    setToolbarScrollFlags(19)
                    val translation = headerTranslation
                    val binding = layoutBinding
                    translation.binding = binding
                    val bindingContext = binding.root.context
                    translation.context = bindingContext
                    translation.expandedDimension = bindingContext.resources.getDimension(2131166173)
                    translation.collapsedDimension = translation.context.resources.getDimension(2131166171)
                    val appBar = binding.appBar
                    appBar?.addOnOffsetChangedListener(translation)
                    // The cast is to a non-null type, so a portrait layout without an app bar
                    // would throw here.
                    val params = appBar?.layoutParams as CoordinatorLayout.LayoutParams
                    // A default behavior is created when the layout did not supply one, so the
                    // drag callback below always has a target.
                    if (params.behavior == null) {
                        params.behavior = AppBarLayout.Behavior()
                    }
                    (params.behavior as AppBarLayout.Behavior).setDragCallback(
                        object : AppBarLayout.Behavior.DragCallback() {
                            override fun canDrag(appBarLayout: AppBarLayout): Boolean = false
                        }
                    )
                } else {
                    setToolbarScrollFlags(0)
                }
            } else {
                layoutBinding.sideHeader?.title?.text = getActiveBookRegardingTOC(wrapper).title
            }
            updateSlidingUpLayout(null, false)
            // Bytes become megabytes in two steps; for example 5,767,168 / 1024 = 5,632, then
            // 5,632 / 1024.0 = 5.5, shown as "5.5 MB". The format uses the device's default
            // locale, so the decimal separator follows it.
            layoutBinding.portraitHeader?.downloadAll?.sizeText?.text = String.format(
                "%.1f MB",
                getActiveBookRegardingTOC(wrapper).totalSize / 1024 / 1024.0
            )
            layoutBinding.portraitHeader?.let { header ->
                header.cover?.showCover()
                // A stored total of seconds is multiplied by 1000 before formatting, for example
                // 3,600 s becomes 3,600,000; zero falls back to the total computed by
                // getTotalDuration(false).
                val duration = if (getActiveBookRegardingTOC(wrapper).sumDurationSeconds != 0L)
                    getActiveBookRegardingTOC(wrapper).sumDurationSeconds * 1000
                else
                    getActiveBookRegardingTOC(wrapper).getTotalDuration(false)
                header.bookInfo?.durationText?.text = formatDuration(duration)
            }
            downloadViewHelper.refreshDownloadViews(wrapper, isAdded, layoutBinding, viewModel)
            // The download controls are shown unless the book's link validation disallows
            // downloading; a book without validation data shows them.
            val linkValidation = wrapper.audioBookLinkValidation
            if (linkValidation != null) {
                displayDownloadLayout(!linkValidation.isDisallowDownloadFile)
            } else {
                displayDownloadLayout(true)
            }
        }
    }

    /**
     * Attaches the binding and activity to themeSyncer first, since palette, hostContext,
     * hostActivity and boundBinding are read from it afterwards. Surfaces differ by orientation:
     * portrait colors the app bar and header dividers, landscape colors the whole container and
     * the single divider.
     */
    private fun syncTheme() {
        getWrapper()?.let {
            with(themeSyncer) {
                this.attach(
                    layoutBinding, parentActivity
                )
                // The status bar takes the palette's status-bar color on each redraw, so it
                // follows theme changes after rotation or resume.
                setStatusBarColor(hostActivity(), palette().statusBarColor(hostContext()))
                if (hostContext().resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE) {
                    boundBinding().appBar?.setBackgroundColor(palette().backgroundColor(hostContext()))
                    boundBinding().portraitHeader?.endDivider?.setBackgroundColor(palette().dividerColor(hostContext()))
                    boundBinding().portraitHeader?.startDivider?.setBackgroundColor(palette().dividerColor(hostContext()))
                } else {
                    boundBinding().container.setBackgroundColor(palette().backgroundColor(hostContext()))
                    boundBinding().divider?.setBackgroundColor(palette().dividerColor(hostContext()))
                }
                // Title and info text colors
                if (isPortrait(hostContext()))
                    setTextColors(
                        palette().titleColor(hostContext()), boundBinding().portraitHeader?.title
                    )
                else
                    setTextColors(
                        palette().titleColor(hostContext()), boundBinding().sideHeader?.title
                    )
                // Download-all label, status and size texts use the accent color, while the people
                // and duration texts below use the secondary color.
                val colorStateListTwo = palette().accentColor(hostContext())
                setTextColors(
                    colorStateListTwo,
                    boundBinding().downloadAll?.labelText,
                    boundBinding().downloadAll?.statusText,
                    boundBinding().downloadAll?.sizeText
                )
                val colorStateList = palette().secondaryColor(hostContext())
                setTextColors(
                    colorStateList,
                    boundBinding().bookInfo?.authorsText,
                    boundBinding().bookInfo?.translatorsText,
                    boundBinding().bookInfo?.durationText,
                    boundBinding().downloadAll?.remainingTimeText
                )

                // Icon tints
                if (isPortrait(hostContext())) {
                    setImageColors(
                        palette().titleColor(hostContext()), boundBinding().portraitHeader?.backButton
                    )
                } else
                    setImageColors(
                        palette().titleColor(hostContext()), boundBinding().sideHeader?.backButton
                    )
                val colorStateListForIV = palette().iconColor(hostContext())
                setImageColors(
                    colorStateListForIV,
                    boundBinding().bookInfo?.authorIcon,
                    boundBinding().bookInfo?.translatorIcon,
                    boundBinding().bookInfo?.durationIcon,
                    boundBinding().downloadAll?.infoIcon
                )
                setImageColors(
                    palette().accentColor(hostContext()), boundBinding().downloadAll?.downloadIcon
                )

                // Back button background
                if (hostContext().resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE)
                    boundBinding().portraitHeader?.backButton?.apply { background = palette().iconBackground(hostContext()) }
                else
                    boundBinding().sideHeader?.backButton?.apply { background = palette().iconBackground(hostContext()) }

                // Progress bar
                boundBinding().downloadAll?.let {
                    it.progress.let { progress ->
                        progress.progressBar.apply {
                            setBackgroundProgressBarColor(palette().secondaryColor(hostContext()))
                            setProgressBarColor(palette().progressColor(hostContext()))
                        }
                        val textColor = palette().progressColor(hostContext())
                        for (tv in arrayOf(it.statusText, it.sizeText)) {
                            tv?.setTextColor(textColor)
                        }
                        val iconColor = palette().progressColor(hostContext())
                        for (iv in arrayOf(progress.stateIcon)) {
                            iv?.setColorFilter(iconColor)
                        }
                    }
                }

                boundBinding().downloadAll?.let {
                    it.progress.let { progress ->
                        progress.progressBar.apply {
                            setBackgroundProgressBarColor(palette().secondaryColor(hostContext()))
                            setProgressBarColor(palette().accentColor(hostContext()))
                        }
                        val textColor = palette().accentColor(hostContext())
                        for (tv in arrayOf(it.statusText, it.sizeText)) {
                            tv?.setTextColor(textColor)
                        }
                        val iconColor = palette().accentColor(hostContext())
                        for (iv in arrayOf(progress.stateIcon)) {
                            iv?.setColorFilter(iconColor)
                        }
                    }
                }

            }
        }
    }


    /**
     * All subscriptions end with the fragment itself, not with its view, matching their start in
     * onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        fileRetrievedJob?.cancel(null)
        fileDownloadFinishedJob?.cancel(null)
        bookDownloadStartedJob?.cancel(null)
        bookDownloadStoppedJob?.cancel(null)
        bookDownloadsRemovedJob?.cancel(null)
    }

    override fun onPause() {
        super.onPause()
        // Forces onResume to redraw, so the list and header reflect any change made while the
        // fragment was paused.
        fragmentLayoutDrawn = false
    }

    override fun onResume() {
        super.onResume()
        // The redraw happens only when the service has an active book; the sticky row is then
        // rebound to the file now active.
        if (!fragmentLayoutDrawn) {
            val service = parentActivity.playerService
            service.activeBook?.let {
                drawFragmentLayout()
                stickyItemView?.let { sticky ->
                    sticky.bookFile = service.getActiveBookFile(it)
                    sticky.bindBookInfo()
                }
            }
        }
    }

    /**
     * The play/pause icon and progress wheel are stored only when the state LiveData emits. Until
     * then the player callbacks below act on detached stand-ins (the player reports its state as
     * soon as the fragment subscribes, before any row is bound).
     */
    override fun subscribeItemStateObserver(ivItemStateButton: ImageView, pbItemLoadingState: LProgressWheel) {
        // Observed with the fragment as owner, so the observer lives until the fragment is
        // destroyed; each emission stores the views of the row that subscribed, and a later
        // subscription replaces them.
        parentActivity.playerService.stateSwitcher?.stateLiveData?.let { item ->
            item.observe(this) {
                _rvPlayPauseIcon = ivItemStateButton
                _rvProgressBar = pbItemLoadingState
            }
        }
    }


    /**
     * The adapter may not exist yet, hence the safe call; the download views refresh either way
     * when a wrapper exists.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onAllBookDownloadsRemoved() {
        getWrapper()?.let {
            _indexRvAdapter?.notifyDataSetChanged()
            downloadViewHelper.refreshDownloadViews(it, isAdded, layoutBinding, viewModel)
        }
    }


    /**
     * Loading, buffering and restart show the progress wheel in place of the play icon; resume,
     * pause, finish and stop hide the wheel and switch the icon between the two drawables.
     */
    override fun onPlayerLoadingActions() {
        displayLoading(rvPlayPauseIcon, rvProgressBar, true)
    }

    override fun onPlayerResumingActions() {
        super.onPlayerResumingActions()
        displayLoading(rvPlayPauseIcon, rvProgressBar, false)
        togglePlayingStateIcon(2131231621, 2131231644, rvPlayPauseIcon)
    }

    override fun onPlayerPausedActions() {
        super.onPlayerPausedActions()
        displayLoading(rvPlayPauseIcon, rvProgressBar, false)
        togglePlayingStateIcon(2131231621, 2131231644, rvPlayPauseIcon)
    }

    override fun onPlayerFinishedActions() {
        super.onPlayerFinishedActions()
        displayLoading(rvPlayPauseIcon, rvProgressBar, false)
        togglePlayingStateIcon(2131231621, 2131231644, rvPlayPauseIcon)
    }

    override fun onPlayerStoppedActions() {
        displayLoading(rvPlayPauseIcon, rvProgressBar, false)
        togglePlayingStateIcon(2131231621, 2131231644, rvPlayPauseIcon)
    }

    /**
     * On error the icon is set directly to the second drawable instead of being toggled, then the
     * wheel is hidden.
     */
    override fun onPlayerErrorActions(type: PlayerState) {
        super.onPlayerErrorActions(type)
        rvPlayPauseIcon.setImageResource(2131231644)
        displayLoading(rvPlayPauseIcon, rvProgressBar, false)
    }

    override fun onPlayerBufferingActions() {
        displayLoading(rvPlayPauseIcon, rvProgressBar, true)
    }

    override fun onPlayerRestartedActions() {
        displayLoading(rvPlayPauseIcon, rvProgressBar, true)
    }

    /**
     * The wrapper's lastAudioFileIndex is taken as the new row to highlight after a skip.
     */
    override fun onPlayerSkippedNextActions() {
        getWrapper()?.let { setSelectedItemFile(it.lastAudioFileIndex) }
    }

    /**
     * The row's own button toggles playback with the same two drawables as the player callbacks,
     * tagged "control".
     */
    override fun onSelectedItemClick(view: ImageView) {
        onTogglePlayingStateAction(
            2131231621,
            2131231644,
            "control",
            view
        )
    }

    /**
     * Changes the collapsing toolbar's scroll flags and assigns the params back so the view
     * applies them; in layouts without a collapsing toolbar both steps do nothing.
     */
    private fun setToolbarScrollFlags(flag: Int) {
        val params =
            with(layoutBinding.collapsingToolbar) {
                (this?.layoutParams as AppBarLayout.LayoutParams?)?.apply {
                    this.scrollFlags = flag
                }
            }
        with(layoutBinding.collapsingToolbar) {
            this?.layoutParams = params
        }
    }

    /**
     * Builds the list only when the shown book has at least one file, leaving the adapter and
     * layout manager null otherwise. The adapter must exist before initSelectedRow sets its
     * selection, change animations are turned off so single-row updates don't flash, and the
     * sticky listener is added last.
     */
    fun initIndexRecyclerView() {
        getWrapper()?.let {
            val bookFiles: ArrayList<BookFile> = getBookFiles(getActiveBookRegardingTOC(it))

            if (bookFiles.size > 0) {
                _indexRvAdapter = IndexRvAdapter(
                    this, this, viewModel, it
                )
                initSelectedRow()
                _indexRvLayoutManager = createLinearLayoutManager(
                    parentActivity, ListOrientation.VERTICAL, false, true
                )
                setupRecyclerView(indexRvLayoutManager, layoutBinding.recyclerView, indexRvAdapter)
                indexRvAdapter.submitNewList(bookFiles, true)
                (layoutBinding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
                    false
                addStickyScrollListener()
            }
        }
    }

    /**
     * A row is preselected only when the list shows the service's active book; in TOC-only mode
     * this also requires the service to be running.
     */
    private fun initSelectedRow() {
        val service = parentActivity.playerService
        service.activeBook?.let {
            if (service.isBookChanged(getActiveBookRegardingTOC(it)).not()) {
                if (parentActivity.showOnlyTOC) {
                    if (AudioPlayerService.serviceRunning)
                        indexRvAdapter.selectedIndex = service.getCurrentFileIndex(it)
                } else {
                    indexRvAdapter.selectedIndex = service.getCurrentFileIndex(it)
                }
            }
        }
    }

    /**
     * The removal and row refresh run only when the user confirms in the sheet.
     */
    private fun itemRemoveClickActions(itemDlStateSwitcher: AudioDownloadController, i: Int) {
        DeleteConfirmBottomSheetFragment.newInstance(getString(2131953517)) {
            itemDlStateSwitcher.removeDownload()
            notifyIndexItemChanged(i)
        }.show(parentFragmentManager, tag)
    }

    /**
     * The TOC book takes over only when showOnlyTOC is set and a temporary book exists; otherwise
     * the given book is returned unchanged.
     */
    fun getActiveBookRegardingTOC(activeBook: BookWrapper): BookWrapper {
        return if (parentActivity.showOnlyTOC && tocTemporaryBook != null) tocTemporaryBook!! else activeBook
    }

    /**
     * When the event arrives, the wrapper's last played file index is selected again and its row
     * redrawn.
     */
    private fun subscribeExpiredLinksRetrieved() {
        fileRetrievedJob = viewModel.eventBus.ofType(ExpiredLinksEvent::class.java)
            .subscribe { _: ExpiredLinksEvent? ->
                getWrapper()?.let {
                    setSelectedItemFile(it.lastAudioFileIndex)
                }
            }
    }

    /**
     * Shows the book's remaining time followed by a fixed suffix; selecting the text 500 ms later
     * lets a marquee-ellipsized TextView start scrolling. Nothing happens without the download-all
     * binding.
     */
    fun updateTotalRemainingTime() {
        layoutBinding.downloadAll?.let { downloadAll ->
            val textView = downloadAll.remainingTimeText
            textView.text = formatDuration(bookRemainingTime).plus(" \u0628\u0627\u0642\u06cc \u0645\u0627\u0646\u062f\u0647")
            CoroutineScope(Dispatchers.Main).launch {
                delay(500L)
                textView.isSelected = true
            }
        }
    }

    /**
     * A true argument shows the portrait header's size, status and download button; false makes
     * them invisible while keeping their space. Landscape layouts, which have no portrait header,
     * are not affected.
     */
    private fun displayDownloadLayout(lock: Boolean) {
        (if (lock) View.VISIBLE else View.INVISIBLE).let {
            layoutBinding.portraitHeader?.downloadAll?.sizeText?.visibility = it
            layoutBinding.portraitHeader?.downloadAll?.statusText?.visibility = it
            layoutBinding.portraitHeader?.downloadAll?.downloadButton?.visibility = it
        }
    }

    /**
     * A part's download button (the sticky row's, IndexItemClickListener): PlayAction starts the
     * download (the first commit's DownloadStartType), ResumeAction asks to remove the downloaded part
     * (DownloadRemoveType). The first commit's stop arm (DownloadStopType) is cut: nothing sends it.
     */
    fun onItemDownloadClick(
        type: DownloadButtonAction, itemDlStateSwitcher: AudioDownloadController, i: Int
    ) {
        // Any action other than PlayAction or ResumeAction only refreshes the sticky row's
        // download icons.
        if (type is PlayAction) {
            if (FeatureFlags.isDownloadAllowed()) {
                itemDlStateSwitcher.startDownload()
            } else {
                parentActivity.showWarningToast(resources.getString(2131952725))
            }
        } else if (type is ResumeAction) {
            // The row is redrawn right away and again after a confirmed removal.
            itemRemoveClickActions(itemDlStateSwitcher, i)
            notifyIndexItemChanged(i)
        }
        stickyItemView?.updateDownloadIcons()
    }

    /**
     * The header views refresh for every finished file; the sticky row and the player's state
     * switcher are told only when the finished file is the service's active file.
     */
    override fun onDownloadFinish(bookFileId: Int) {
        parentActivity.playerService.activeBook?.let {
            downloadViewHelper.refreshDownloadViews(it, isAdded, layoutBinding, viewModel)
            if (bookFileId == parentActivity.playerService.getActiveBookFile(it).id) {
                stickyItemView?.updateDownloadIcons()
                parentActivity.playerService.stateSwitcher?.onActiveFileDownloaded()
            }
        }
    }


    /**
     * One listener serves four event types, each redrawing the whole list; the safe call ignores
     * events that arrive before an adapter exists.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun subscribeAudioDownloadEvents() {
        { _: Any? -> _indexRvAdapter?.notifyDataSetChanged() }.let { listener ->
            bookDownloadStartedJob =
                viewModel.eventBus.ofType(AudioDownloadEnqueuedEvent::class.java)
                    .subscribe { listener(it) }
            bookDownloadStoppedJob =
                viewModel.eventBus.ofType(AudioBookRemovedEvent::class.java)
                    .subscribe { listener(it) }
            bookDownloadsRemovedJob =
                viewModel.eventBus.ofType(AudioBookDeletedEvent::class.java)
                    .subscribe { listener(it) }
            fileDownloadFinishedJob =
                viewModel.eventBus.ofType(DownloadFileEvent::class.java)
                    .subscribe { listener(it) }
        }
    }

    /**
     * Acts only when the panel collapses. With a running service, TOC-only mode reinitialises the
     * player control fragment (unless a critical fragment is attached) and clears TOC mode, and
     * the fragment stays. Without a running service, the attach observer is removed and the
     * fragment leaves: removed directly in TOC-only mode, popped from the back stack otherwise.
     */
    override fun onPanelStateChanged(
        panel: View, previousState: PanelState, newState: PanelState
    ) {
        if (newState == PanelState.COLLAPSED) {
            if (AudioPlayerService.serviceRunning) {
                if (parentActivity.showOnlyTOC) {
                    parentActivity.takeIf { !it.criticalFragmentAttached }
                        ?.reinitPlayerControlFragment(false)
                    invalidateShowOnlyTOC()
                }
                return
            }
            parentActivity.removeControlFragmentAttachObserver()
            if (parentActivity.showOnlyTOC) {
                invalidateShowOnlyTOC()
                if (isAdded)
                    removeFragment(this, 0, 0)
            } else {
                if (isAdded)
                    parentFragmentManager.popBackStack()
            }
        }
    }

    /**
     * Leaving TOC mode also drops the temporary book, so getActiveBookRegardingTOC returns the
     * service's book from then on.
     */
    private fun invalidateShowOnlyTOC() {
        parentActivity.showOnlyTOC = false
        tocTemporaryBook = null
    }

    /**
     * get(i) throws if i is outside the shown book's file list. A downloaded file always plays; a
     * missing one plays only when downloads are allowed, otherwise a stored flag is reset to false
     * and an error dialog is shown.
     */
    override fun onItemClick(i: Int, view: View) {
        val service = parentActivity.playerService
        val activeBook = service.activeBook
        if (activeBook != null) {
            val bookWrapper = getActiveBookRegardingTOC(activeBook)
            val bookFile: BookFile =
                (getBookFiles(bookWrapper).get(i))
            if (service.isDownloaded(bookWrapper.id, bookFile)) {
                switchPlayingItem(i)
            } else {
                if (FeatureFlags.isDownloadAllowed()) {
                    switchPlayingItem(i)
                } else {
                    parentActivity.getSharedPreferences(" ir.privazo.player.persistence.STORAGE", Context.MODE_PRIVATE)
                        .edit().putBoolean("ErrorDialogDisplay", false).apply()
                    showErrorDialog(false, null)
                }
            }
        }
    }

    /**
     * Order matters here. In TOC-only mode the panel update may replace the service's active book
     * before the checkpoint is stored, the checkpoint uses the shown book's id and the new index,
     * and the sticky row re-reads service.activeBook because it may have changed. Timers and the
     * active state are stopped before playback starts over.
     */
    private fun switchPlayingItem(i: Int) {
        val service = parentActivity.playerService
        val activeBook = service.activeBook
        if (activeBook != null) {
            // Choosing a file earlier than the one playing hides the sticky row's container.
            if (i < service.getCurrentFileIndex(activeBook)) stickyItemView?.setContainerVisible(false)
            if (parentActivity.showOnlyTOC)
                updateBtmPanelForShowOnlyTOC(i)
            setSelectedItemFile(i)
            val a = getActiveBookRegardingTOC(activeBook)
            service.storeLastCheckPointForSkipNext(a.id, i, true)
            updateTotalRemainingTime()

            stickyItemView?.let {
                it.bookFile = (service.getActiveBookFile(service.activeBook ?: activeBook))
                it.bindBookInfo()
            }
            service.dismissTimers()
            service.stateSwitcher?.activeState?.cancel()
            startOverPlaying()
        }
    }

    /**
     * Sets the chosen index on the book the service will play and redraws the bottom panel. With a
     * running service and a different book, the old book's checkpoint is saved before the service
     * switches to tocTemporaryBook; without a running service the switch happens with no
     * checkpoint. If tocTemporaryBook is null the original book keeps the index.
     */
    private fun updateBtmPanelForShowOnlyTOC(i: Int) {
        val service = parentActivity.playerService
        service.activeBook?.let {
            if (AudioPlayerService.serviceRunning) {
                if (service.isBookChanged(getActiveBookRegardingTOC(it))) {
                    service.storeFileLastCheckPoint(it)
                    service.activeBook = tocTemporaryBook
                    (service.activeBook ?: it).lastAudioFileIndex = i
                    with(getBottomPanelView()) {
                        updatePanel()
                    }
                } else {
                    it.lastAudioFileIndex = i
                    with(getBottomPanelView()) {
                        updatePanel()
                    }
                }
            } else {
                if (service.isBookChanged(getActiveBookRegardingTOC(it))) {
                    service.activeBook = tocTemporaryBook
                }
                (service.activeBook ?: it).lastAudioFileIndex = i
                with(getBottomPanelView()) {
                    updatePanel()
                }
            }
        }
    }

    /**
     * Redraws one row, so only that row rebinds its selection and download state.
     */
    fun notifyIndexItemChanged(i: Int) {
        indexRvAdapter.notifyItemChanged(i)
    }

    /**
     * Stores the selection before redrawing so the row binds with the new index.
     */
    fun setSelectedItemFile(i: Int) {
        indexRvAdapter.selectedIndex = i
        notifyIndexItemChanged(i)
    }

    /**
     * Only starts downloading when the book is neither downloading nor downloaded, so an outside
     * caller can never stop or delete a download through this path.
     */
    fun startDownloadAllFromExternal() {
        getWrapper()?.let {
            if (!viewModel.downloadManager.isDownloading(it) && !viewModel.downloadManager.isDownloaded(it)) {
                startDownloadAll()
                downloadViewHelper.refreshDownloadViews(it, isAdded, layoutBinding, viewModel)
            }
        }
    }

    /**
     * Skipped when no layout is bound. The back button of the current orientation's header is
     * wired, and both handlers do the same thing; the book-info cast button and the cover both
     * open the cast sheet.
     */
    private fun setIndexListeners() {
        if (_layoutBinding == null) return
        if (layoutBinding.root.context.resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE) {
            layoutBinding.portraitHeader?.backButton?.setOnClickListener { view ->
                onUpNavigationClick(view)
            }
        } else {
            layoutBinding.sideHeader?.backButton?.setOnClickListener { view ->
                onBackNavigationClick(view)
            }
        }

        layoutBinding.bookInfo?.castButton?.setOnClickListener { view ->
            onCastSheetClick(view)
        }
        layoutBinding.cover?.setOnClickListener { view ->
            onCastButtonClick(view)
        }

        layoutBinding.downloadAll?.downloadButton?.setOnClickListener { view ->
            onDownloadAllClick(view)
        }

    }

    /**
     * The wheel and the icon are never shown together; GONE removes the hidden one from layout
     * instead of keeping its space.
     */
    fun displayLoading(playIcon: View, loading: LProgressWheel, show: Boolean) {
        if (show) {
            loading.visibility = View.VISIBLE
            playIcon.visibility = View.GONE
        } else {
            loading.visibility = View.GONE
            playIcon.visibility = View.VISIBLE
        }
    }

    companion object {
        /**
         * Used as the panel layout's alpha when the panel is already expanded on inflation, making
         * it fully transparent.
         */
        private const val VISIBILITY_GONE_ALPHA = 0f

        /**
         * Returned by getFragmentTag.
         */
        const val TAG = "PlayerIndexFragmentTAG"

        /**
         * Creates a new instance of this fragment with empty arguments.
         */
        @JvmStatic
        fun newInstance() = PlayerIndexFragment().apply {
            arguments = Bundle()
        }
    }
}
