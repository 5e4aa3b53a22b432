/*
 * Shows the table of contents for a sample audio book: a header with the cover, title, people,
 * duration, size and buy button, above a list of the book's files that the user taps to play.
 * onViewCreated inflates the card layout into the root container, draws it (theme, header,
 * listeners, list) and posts true to indexFragmentAttachLD; onResume draws again only after
 * onPause has cleared the drawn flag, and a configuration change rebuilds everything. Each read of
 * book data goes through getActiveBookRegardingTOC, which uses tocTemporaryBook in show-only-TOC
 * mode. Player callbacks swap the selected row's icon and progress wheel, while panel collapse and
 * back presses decide whether the fragment leaves or only collapses the sliding panel.
 */
package ir.privazo.player.ui.fragments.index

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.ComponentActivity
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
import ir.privazo.dataprovider.data.BookFile
import ir.privazo.dataprovider.data.BookWrapper
import ir.privazo.player.R
import ir.privazo.player.service.AudioPlayerService
import ir.privazo.player.ui.bottomsheet.PlayerCastBottomSheetFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.BaseAudioPlayerBinder
import unnamed.BookInfoBinding
import unnamed.BuyPanelBinding
import unnamed.ActiveBookFilesUpdatedEvent as ExpiredLinksRetrievedEvent
import unnamed.HeaderTranslation
import unnamed.ItemState
import unnamed.LandscapeHeaderBinding
import unnamed.NoConnectionError
import unnamed.Orientation
import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState
import unnamed.PlayerIndexItemListener
import unnamed.PlayerIndexLayoutBinding
import unnamed.IndexRvAdapter as PlayerIndexSampleAdapter
import unnamed.PlayerSource
import unnamed.PlayerSourceHolder
import unnamed.PlayerErrorType as PlayerStateType
import unnamed.PortraitHeaderBinding
import unnamed.RecyclerLayoutFactory
import unnamed.PlayerRootBinding as RootBinding
import kotlinx.coroutines.Job as SubscriptionJob
import unnamed.cancelJob
import unnamed.changeImageColor
import unnamed.changeTextColor
import unnamed.dpToPx
import unnamed.formatDuration
import unnamed.getBookFiles
import unnamed.getBookPeople
import unnamed.isInternetConnected
import unnamed.isPortrait
import unnamed.joinNames
import unnamed.prepareBackNavigation
import unnamed.setStatusBarColor
import unnamed.playerService
import unnamed.getActiveBook
import unnamed.setActiveBook
import unnamed.isInkModeEnabled
import unnamed.eventBus
import unnamed.listen
import unnamed.subscribe
import unnamed.indexFragmentAttachLD
import unnamed.startOverPlaying
import unnamed.showErrorDialog
import unnamed.refreshPanel
import unnamed.playerPanel
import unnamed.initThemeView
import unnamed.statusBarColor
import unnamed.backgroundColor
import unnamed.dividerColor
import unnamed.secondaryTextColor
import unnamed.iconColor
import unnamed.selectableBackground
import unnamed.buyButtonColor
import unnamed.initBuyFullVersionButton
import unnamed.setupEnablePanelCollapseAndExpandingActions
import unnamed.enablePanelCollapseAndExpandingActions
import unnamed.expandedCoverSize
import unnamed.collapsedCoverSize
import unnamed.setCoverUri
import unnamed.showSampleLabel
import unnamed.fixedCoverSize
import unnamed.state
import javax.inject.Inject

@AndroidEntryPoint
class PlayerIndexSampleFragment : Hilt_PlayerIndexSampleFragment(), PlayerIndexItemListener {

    /**
     * Given the layout binding, its context and both cover sizes in initiateFragment, then
     * registered as the app bar's offset listener; this wiring happens only in portrait with ink
     * mode off.
     */
    @Inject
    lateinit var headerTranslation: HeaderTranslation

    /**
     * syncTheme hands it the layout binding through initThemeView, then reads back its binding,
     * context, activity and appTheme to colour the views.
     */
    @Inject
    lateinit var themeSyncerForSample: BaseAudioPlayerBinder

    /**
     * The non-null getter throws until initIndexRecyclerView has built the adapter, which it does
     * only when the book has at least one file.
     */
    private val indexRvAdapter: PlayerIndexSampleAdapter get() = _indexRvAdapter!!
    private var _indexRvAdapter: PlayerIndexSampleAdapter? = null

    /**
     * Built together with the adapter in initIndexRecyclerView, so the same precondition holds.
     */
    private val indexRvLayoutManager: LinearLayoutManager get() = _indexRvLayoutManager!!
    private var _indexRvLayoutManager: LinearLayoutManager? = null

    /**
     * Set by inflateFragmentLayout; reading it before then, or after that method returned early
     * because no book is active, throws.
     */
    val layoutBinding: PlayerIndexLayoutBinding get() = _layoutBinding!!
    private var _layoutBinding: PlayerIndexLayoutBinding? = null

    /**
     * Set in onCreateView; its container holds both the card layout and the bottom player panel.
     */
    private val rootBinding: RootBinding get() = _rootBinding!!
    private var _rootBinding: RootBinding? = null

    /**
     * Not assigned in this class; the player callbacks reach it through rvPlayPauseIcon.
     */
    @JvmField
    var _rvPlayPauseIcon: ImageView? = null

    /**
     * Not assigned in this class; the player callbacks reach it through rvProgressBar.
     */
    @JvmField
    var _rvProgressBar: LProgressWheel? = null

    /**
     * Until a row is bound (the player reports its state as soon as the fragment subscribes) these
     * accessors give detached stand-ins.
     */
    private val rvPlayPauseIcon: ImageView get() = _rvPlayPauseIcon ?: ImageView(requireContext())
    /**
     * Each read while the field is null builds a new view through requireContext(), so a read also
     * throws when the fragment has no context.
     */
    private val rvProgressBar: LProgressWheel get() = _rvProgressBar ?: LProgressWheel(requireContext())

    /**
     * True once drawFragmentLayout has run and false again after onPause; onResume checks it so
     * the draw done in onViewCreated is not repeated on the first resume.
     */
    private var fragmentLayoutDrawn = false
    /**
     * Created in onCreate and cancelled in onDestroy, so the subscription outlives any single
     * view.
     */
    private var fileRetrievedJob: SubscriptionJob? = null

    override fun getCurrentInstance() = this

    override fun getFragmentTag() = TAG

    /**
     * Exactly one of the two views stays visible: true shows the wheel and removes the view from
     * layout, false does the reverse.
     */
    private fun displayLoading(view: View, progressBar: LProgressWheel, displayLoading: Boolean) {
        if (displayLoading) {
            progressBar.visibility = View.VISIBLE
            view.visibility = View.GONE
        } else {
            progressBar.visibility = View.GONE
            view.visibility = View.VISIBLE
        }
    }

    /**
     * syncTheme and initiateFragment need layoutBinding, and setIndexListeners and
     * initIndexRecyclerView run after the header is filled. The flag is set even when these steps
     * returned early because no book is active.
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
     * Example: with showOnlyTOC true and tocTemporaryBook set, that book is returned; if either
     * condition fails, the player's active book passed in is returned.
     */
    fun getActiveBookRegardingTOC(activeBook: BookWrapper): BookWrapper {
        return if (parentActivity.showOnlyTOC && tocTemporaryBook != null) tocTemporaryBook!! else activeBook
    }

    /**
     * Attaches the bottom panel to the root container. If the sliding panel is not expanded, the
     * collapse and expand actions are enabled after 800 ms when the service runs, or after 100 ms
     * otherwise. If it is expanded, the player panel is hidden by setting its alpha to zero.
     */
    private fun inflateBottomPanel() {
        attachBottomPanel(rootBinding.container)
        if (!isSlidingPanelExpanded) {
            if (AudioPlayerService.serviceRunning) {
                // The scope is not tied to the fragment's lifecycle, so the isAdded check skips
                // the work if the fragment was detached during the delay.
                CoroutineScope(Dispatchers.Main).launch {
                    delay(800L)
                    if (!isAdded) return@launch
                    setupEnablePanelCollapseAndExpandingActions()
                }
            } else {
                CoroutineScope(Dispatchers.Main).launch {
                    delay(100L)
                    if (!isAdded) return@launch
                    enablePanelCollapseAndExpandingActions()
                }
            }
        } else {
            bottomPanelView.binding.playerPanel.alpha = 0F
        }
    }

    /**
     * Returns without inflating when no book is active. Every child except the index RecyclerView
     * may be absent from the inflated layout; such children become null in the binding, and later
     * code reaches them with safe calls.
     */
    private fun inflateFragmentLayout() {
        parentActivity.playerService.getActiveBook() ?: return
        val v2 = layoutInflater.inflate(R.layout.fragment_player_card_index, null, false)
        val collapsingToolbar = ViewBindings.findChildViewById<CollapsingToolbarLayout>(v2, 2131362472)
        ViewBindings.findChildViewById<Guideline>(v2, 2131362993)
        ViewBindings.findChildViewById<Guideline>(v2, 2131362994)
        ViewBindings.findChildViewById<Guideline>(v2, 2131362995)
        ViewBindings.findChildViewById<Guideline>(v2, 2131362996)
        ViewBindings.findChildViewById<Guideline>(v2, 2131362997)
        ViewBindings.findChildViewById<Guideline>(v2, 2131362998)
        val bookCover = ViewBindings.findChildViewById<BookCoverImageView>(v2, 2131363191)
        val appBar = ViewBindings.findChildViewById<AppBarLayout>(v2, 2131363275)
        val landscapeHeaderView = ViewBindings.findChildViewById<View>(v2, 2131363361)
        val landscapeHeader = if (landscapeHeaderView != null) LandscapeHeaderBinding.bind(landscapeHeaderView) else null
        val secondHeaderView = ViewBindings.findChildViewById<View>(v2, 2131363363)
        if (secondHeaderView != null) {
            PortraitHeaderBinding.bind(secondHeaderView)
        }
        val bookInfoView = ViewBindings.findChildViewById<View>(v2, 2131363364)
        val bookInfo = if (bookInfoView != null) BookInfoBinding.bind(bookInfoView) else null
        val portraitHeaderView = ViewBindings.findChildViewById<View>(v2, 2131363366)
        val portraitHeader = if (portraitHeaderView != null) PortraitHeaderBinding.bind(portraitHeaderView) else null
        val buyPanelView = ViewBindings.findChildViewById<View>(v2, 2131363371)
        val landscapeBuyPanel = if (buyPanelView != null) BuyPanelBinding.bind(buyPanelView) else null
        // The list is the one required child: without it inflation fails with an exception that
        // names the resource.
        val indexRecyclerView = ViewBindings.findChildViewById<RecyclerView>(v2, 2131364037)
            ?: throw NullPointerException(
                "Missing required view with ID: " + v2.resources.getResourceName(2131364037)
            )
        val bottomDivider = ViewBindings.findChildViewById<View>(v2, 2131364763)
        // The inflated view fills two of the binding's slots.
        _layoutBinding = PlayerIndexLayoutBinding(
            v2,
            collapsingToolbar,
            bookCover,
            appBar,
            landscapeHeader,
            bookInfo,
            portraitHeader,
            landscapeBuyPanel,
            v2,
            indexRecyclerView,
            bottomDivider
        )
        // The layout is inflated with no parent and attached here; rebindFragmentLayout empties
        // the container first so layouts do not stack.
        rootBinding.container.addView(layoutBinding.root)
        // Only show-only-TOC mode attaches the bottom player panel during inflation.
        if (parentActivity.showOnlyTOC) {
            inflateBottomPanel()
        }
    }

    /**
     * With no files nothing is built, so later code that touches indexRvAdapter (back press, row
     * selection, skip next) needs a book with at least one file.
     */
    fun initIndexRecyclerView() {
        val activeBook = parentActivity.playerService.getActiveBook() ?: return
        val rvItems = getBookFiles(getActiveBookRegardingTOC(activeBook))
        if (rvItems.size > 0) {
            _indexRvAdapter = PlayerIndexSampleAdapter(this)
            // Must follow the adapter's creation and come before setItems, so the selected row is
            // known when the rows are first bound.
            initSelectedRow()
            _indexRvLayoutManager =
                RecyclerLayoutFactory.createLayoutManager(parentActivity, Orientation.VERTICAL, false, true)
            RecyclerLayoutFactory.setup(indexRvLayoutManager, layoutBinding.indexRecyclerView, indexRvAdapter, 24)
            // Row change animations are turned off afterwards, so rebinding a row for an icon or
            // selection change does not play a cross-fade.
            indexRvAdapter.setItems(rvItems, true)
            (layoutBinding.indexRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
    }

    /**
     * Sets the selected row only when the player's book has not changed relative to the TOC-aware
     * book. In TOC mode it also needs the service to be running; for example, with showOnlyTOC
     * true and the service stopped, the adapter keeps its default selection.
     */
    private fun initSelectedRow() {
        val playerService = parentActivity.playerService
        val activeBook = playerService.getActiveBook() ?: return
        if (!playerService.isBookChanged(getActiveBookRegardingTOC(activeBook))) {
            if (parentActivity.showOnlyTOC) {
                if (AudioPlayerService.serviceRunning) {
                    indexRvAdapter.selectedIndex = playerService.getCurrentFileIndex(activeBook)
                }
            } else {
                indexRvAdapter.selectedIndex = playerService.getCurrentFileIndex(activeBook)
            }
        }
    }

    /**
     * Fills the header for the current orientation. Duration comes from sumDurationSeconds times
     * 1000 when that is non-zero, for example 5400 s becomes 5,400,000, and otherwise from
     * getTotalDuration(false). Size is totalSize divided by 1024 twice, so 15,728,640 bytes shows
     * as "15.0 MB".
     */
    override fun initiateFragment() {
        val activeBook = parentActivity.playerService.getActiveBook() ?: return
        updateCover()
        updateBookPeopleInfo()
        if (parentActivity.resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE) {
            layoutBinding.portraitHeader?.title?.text = getActiveBookRegardingTOC(activeBook).title
            val totalAudioDuration = if (getActiveBookRegardingTOC(activeBook).sumDurationSeconds != 0L) {
                getActiveBookRegardingTOC(activeBook).sumDurationSeconds * 1000
            } else {
                getActiveBookRegardingTOC(activeBook).getTotalDuration(false)
            }
            layoutBinding.bookInfo?.durationText?.text = formatDuration(totalAudioDuration)
            layoutBinding.bookInfo?.sizeText?.text = String.format(
                "%.1f MB",
                getActiveBookRegardingTOC(activeBook).totalSize / 1024 / 1024.0
            )
            // The buy button exists only when the portrait header contains a buy panel.
            layoutBinding.portraitHeader?.buyPanel?.let {
                initBuyFullVersionButton(
                    getActiveBookRegardingTOC(activeBook),
                    it.buyButton,
                    appTheme.buyButtonColor(parentActivity)
                )
            }
            // With ink mode on, the toolbar gets scroll flags 0 and no header animation; otherwise
            // it gets flags 19, and headerTranslation follows the app bar offset.
            if (!parentActivity.inkReaderStorage.isInkModeEnabled()) {
                setToolbarScrollFlags(19)
                headerTranslation.binding = layoutBinding
                headerTranslation.context = layoutBinding.root.context
                headerTranslation.expandedCoverSize =
                    headerTranslation.context.resources.getDimension(R.dimen.cover_image_size_extended)
                headerTranslation.collapsedCoverSize =
                    headerTranslation.context.resources.getDimension(R.dimen.cover_image_size_collapsed)
                layoutBinding.appBar?.addOnOffsetChangedListener(headerTranslation)
                // The cast is not null-safe, so this branch requires the layout to contain an app
                // bar.
                val layoutParams = layoutBinding.appBar?.layoutParams as CoordinatorLayout.LayoutParams
                // A Behavior is created when the layout did not set one, so the drag callback
                // below always has a target.
                if (layoutParams.behavior == null) {
                    layoutParams.behavior = AppBarLayout.Behavior()
                }
                val behavior = layoutParams.behavior as AppBarLayout.Behavior
                // The header must not be collapsible by dragging it.
                behavior.setDragCallback(
                    object : AppBarLayout.Behavior.DragCallback() {
                        override fun canDrag(appBarLayout: AppBarLayout): Boolean = false
                    }
                )
            } else {
                setToolbarScrollFlags(0)
            }
        } else {
            // Landscape repeats the title, duration, size and buy button with the landscape views,
            // and does no toolbar or translation setup.
            layoutBinding.landscapeHeader?.title?.text = getActiveBookRegardingTOC(activeBook).title
            val totalAudioDuration =
                if (getActiveBookRegardingTOC(activeBook).sumDurationSeconds != 0L) getActiveBookRegardingTOC(
                    activeBook
                ).sumDurationSeconds * 1000
                else getActiveBookRegardingTOC(activeBook).getTotalDuration(false)
            layoutBinding.bookInfo?.durationText?.text = formatDuration(totalAudioDuration)
            layoutBinding.bookInfo?.sizeText?.text =
                String.format(
                    "%.1f MB",
                    getActiveBookRegardingTOC(activeBook).totalSize / 1024 / 1024.0
                )
            layoutBinding.landscapeBuyPanel?.let {
                initBuyFullVersionButton(
                    getActiveBookRegardingTOC(activeBook),
                    it.buyButton,
                    appTheme.buyButtonColor(parentActivity)
                )
            }
        }
        updateSlidingUpLayout(null, false)
        // Runs in either orientation whenever a portrait header exists: it sets the title again,
        // shows the sample label and fixes the cover at 80 dp.
        layoutBinding.portraitHeader?.let {
            it.title?.text = getActiveBookRegardingTOC(activeBook).title
            layoutBinding.bookCover?.showSampleLabel()
            layoutBinding.bookCover?.fixedCoverSize = dpToPx(80F, activity)
        }
    }

    /**
     * Afterwards getActiveBookRegardingTOC returns the player's active book again.
     */
    private fun invalidateShowOnlyTOC() {
        parentActivity.showOnlyTOC = false
        tocTemporaryBook = null
    }

    private fun notifyIndexItemChanged(itemIndex: Int) = indexRvAdapter.notifyItemChanged(itemIndex)

    /**
     * Returning false leaves the back press to the caller; true means it was handled here. The
     * player source is set to the sample control before any branch runs.
     */
    override fun onBackPressed(): Boolean {
        PlayerSourceHolder.currentSource = PlayerSource.PLAYER_CONTROL_SAMPLE
        if (!AudioPlayerService.serviceRunning) {
            // With the service stopped and the panel collapsed, there is nothing for this fragment
            // to undo.
            if (!isSlidingPanelExpanded) return false
            if (parentActivity.showOnlyTOC) {
                // With the service stopped in TOC mode, the player panel view is removed and the
                // row selection is cleared to -1 before the panel collapses.
                bottomPanelView.removeView(bottomPanelView.binding.playerPanel)
                indexRvAdapter.selectedIndex = -1
            }
            updateSlidingUpLayout(rootBinding.container, true)
            expandPanel(false)
        } else if (parentActivity.showOnlyTOC) {
            updateSlidingUpLayout(rootBinding.container, true)
            bottomPanelView.updatePanelHeight(true)
            expandPanel(false)
        } else {
            // Outside TOC mode with the service running, the fragment pops itself unless a
            // critical fragment is attached, in which case the press is passed on.
            if (parentActivity.criticalFragmentAttached) return false
            if (parentActivity.playerService.getActiveBook() != null) layoutBinding.bookCover?.hideStatusBar()
            parentFragmentManager.popBackStack()
        }
        return true
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Rebuilds the layout so the orientation-specific header, listeners and colours match the
        // new configuration.
        rebindFragmentLayout()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Subscribing here rather than in view setup keeps one listener across view recreation
        // until onDestroy.
        subscribeExpiredLinksRetrieved()
        arguments
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _rootBinding = RootBinding.inflate(inflater, container)
        return rootBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        fileRetrievedJob?.let(::cancelJob)
    }

    /**
     * A downloaded file plays at once. A file that is not downloaded plays only with a connection;
     * offline, the stored ErrorDialogDisplay flag is set to false and the no-connection dialog is
     * shown. itemIndex must be a valid index into the TOC-aware book's files.
     */
    override fun onItemClick(itemIndex: Int, view: View?) {
        val playerService = parentActivity.playerService
        val activeBook = playerService.getActiveBook() ?: return
        val activeBookRegardingTOC = getActiveBookRegardingTOC(activeBook)
        val bookFile = getBookFiles(activeBookRegardingTOC)[itemIndex] as BookFile
        if (playerService.isDownloaded(activeBookRegardingTOC.id, bookFile)) {
            switchPlayingItem(itemIndex)
        } else if (!isInternetConnected()) {
            parentActivity.getSharedPreferences(" ir.privazo.player.persistence.STORAGE", Context.MODE_PRIVATE)
                .edit()
                .putBoolean("ErrorDialogDisplay", false)
                .apply()
            showErrorDialog(false, NoConnectionError)
        } else {
            switchPlayingItem(itemIndex)
        }
    }

    /**
     * Only COLLAPSED is handled. With the service running in TOC mode, the control fragment is
     * reinitialised unless a critical fragment is attached, and TOC mode ends. With the service
     * stopped, the attach observer is removed; the fragment then removes itself in TOC mode, or
     * pops the back stack otherwise.
     */
    override fun onPanelStateChanged(panel: View?, previousState: PanelState?, newState: PanelState?) {
        if (newState == PanelState.COLLAPSED) {
            if (AudioPlayerService.serviceRunning) {
                if (parentActivity.showOnlyTOC) {
                    if (!parentActivity.criticalFragmentAttached) {
                        parentActivity.reinitPlayerControlFragment(false)
                    }
                    invalidateShowOnlyTOC()
                }
            } else {
                parentActivity.removeControlFragmentAttachObserver()

                if (parentActivity.showOnlyTOC) {
                    invalidateShowOnlyTOC()
                    if (isAdded) {
                        removeFragment(this, 0, 0)
                    }
                } else {
                    if (isAdded) parentFragmentManager.popBackStack()
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // onResume then calls drawFragmentLayout again, which reapplies the theme and header to
        // the existing binding and builds a new adapter.
        fragmentLayoutDrawn = false
    }

    /**
     * Buffering, loading and restarting all show the wheel in place of the selected row's icon.
     */
    override fun onPlayerBufferingActions() = displayLoading(rvPlayPauseIcon, rvProgressBar, true)

    /**
     * On error the row shows the play icon and the wheel is hidden.
     */
    override fun onPlayerErrorActions(type: PlayerStateType) {
        super.onPlayerErrorActions(type)
        rvPlayPauseIcon.setImageResource(R.drawable.ic_play_circle_item_player_card)
        displayLoading(rvPlayPauseIcon, rvProgressBar, false)
    }

    override fun onPlayerFinishedActions() {
        super.onPlayerFinishedActions()
        displayLoading(rvPlayPauseIcon, rvProgressBar, false)
        togglePlayingStateIcon(
            R.drawable.ic_pause_circle,
            R.drawable.ic_play_circle_item_player_card,
            rvPlayPauseIcon
        )
    }

    override fun onPlayerLoadingActions() = displayLoading(rvPlayPauseIcon, rvProgressBar, true)

    override fun onPlayerPausedActions() {
        super.onPlayerPausedActions()
        displayLoading(rvPlayPauseIcon, rvProgressBar, false)
        togglePlayingStateIcon(
            R.drawable.ic_pause_circle,
            R.drawable.ic_play_circle_item_player_card,
            rvPlayPauseIcon
        )
    }

    override fun onPlayerRestartedActions() = displayLoading(rvPlayPauseIcon, rvProgressBar, true)

    override fun onPlayerResumingActions() {
        super.onPlayerResumingActions()
        displayLoading(rvPlayPauseIcon, rvProgressBar, false)
        togglePlayingStateIcon(R.drawable.ic_pause_circle, R.drawable.ic_play_circle_item_player_card, rvPlayPauseIcon)
    }

    /**
     * Selects the row at the player's active book's lastAudioFileIndex after a skip.
     */
    override fun onPlayerSkippedNextActions() {
        val activeBook = parentActivity.getPlayerService().getActiveBook() ?: return
        setSelectedItemFile(activeBook.lastAudioFileIndex)
    }

    override fun onPlayerStoppedActions() {
        displayLoading(rvPlayPauseIcon, rvProgressBar, false)
        togglePlayingStateIcon(
            R.drawable.ic_pause_circle,
            R.drawable.ic_play_circle_item_player_card,
            rvPlayPauseIcon
        )
    }

    override fun onResume() {
        super.onResume()
        // The redraw also needs an active book, since the drawing steps read it.
        if (!fragmentLayoutDrawn && parentActivity.getPlayerService().getActiveBook() != null) {
            drawFragmentLayout()
        }
    }

    override fun onSelectedItemClick(icon: ImageView) {
        // Toggles playback from the selected row's icon, passing the "control" tag with the pause
        // and play drawables.
        onTogglePlayingStateAction(
            R.drawable.ic_pause_circle,
            R.drawable.ic_play_circle_item_player_card,
            "control",
            icon
        )
    }

    /**
     * Transitions are set only outside TOC mode. Inflate must come before draw because drawing
     * reads layoutBinding; the LiveData then reports that the index fragment is attached.
     */
    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)
        if (!parentActivity.showOnlyTOC) {
            setSharedElementTransition()
            setFragmentTransition()
        }
        inflateFragmentLayout()
        drawFragmentLayout()
        indexFragmentAttachLD.value = true
    }

    /**
     * removeAllViews also drops any bottom panel attached earlier; in TOC mode
     * inflateFragmentLayout attaches it again.
     */
    override fun rebindFragmentLayout() {
        rootBinding.container.removeAllViews()
        inflateFragmentLayout()
        drawFragmentLayout()
    }

    private fun setSharedElementTransition() {
        // Shared element transitions are used only when ink mode is off.
        if (!inkReaderStorage.isInkModeEnabled()) {
            sharedElementEnterTransition =
                TransitionInflater.from(rootBinding.root.context).inflateTransition(R.transition.transition_share_image)
            sharedElementReturnTransition =
                TransitionInflater.from(rootBinding.root.context).inflateTransition(R.transition.transition_share_image)
        }
    }

    private fun setFragmentTransition() {
        enterTransition = AutoTransition()
        returnTransition = AutoTransition()
    }

    /**
     * Back buttons go through prepareBackNavigation and then the activity's
     * OnBackPressedDispatcher, so onBackPressed above decides what happens. The info block and the
     * cover both open the cast sheet for the TOC-aware book, which is read at click time.
     */
    private fun setIndexListeners() {
        parentActivity.playerService.getActiveBook() ?: return
        val context = layoutBinding.root.context
        if (context.resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE) {
            layoutBinding.portraitHeader?.backButton?.setOnClickListener {
                prepareBackNavigation()
                (activity as? ComponentActivity)?.onBackPressedDispatcher?.onBackPressed()
            }
        } else {
            layoutBinding.landscapeHeader?.backButton?.setOnClickListener {
                prepareBackNavigation()
                (activity as? ComponentActivity)?.onBackPressedDispatcher?.onBackPressed()
            }
        }
        layoutBinding.bookInfo?.container?.setOnClickListener {
            val activeBook = parentActivity.playerService.getActiveBook() ?: return@setOnClickListener
            val fragment = PlayerCastBottomSheetFragment.newInstance(getActiveBookRegardingTOC(activeBook))
            fragment.show(parentFragmentManager, fragment.tag)
        }
        layoutBinding.bookCover?.setOnClickListener {
            val activeBook = parentActivity.playerService.getActiveBook() ?: return@setOnClickListener
            val fragment = PlayerCastBottomSheetFragment.newInstance(getActiveBookRegardingTOC(activeBook))
            fragment.show(parentFragmentManager, fragment.tag)
        }
    }

    /**
     * Observes with the fragment as lifecycle owner, so updates stop at fragment destruction
     * rather than view destruction. BUFFERING shows the wheel; any other state hides it and
     * updates the icon.
     */
    override fun subscribeItemStateObserver(icon: ImageView, loading: LProgressWheel) {
        parentActivity.playerService.stateSwitcher
            ?.state
            ?.observe(this) { state: ItemState? ->
                if (state == ItemState.BUFFERING) {
                    displayLoading(icon, loading, true)
                } else {
                    displayLoading(icon, loading, false)
                    togglePlayingStateIcon(
                        R.drawable.ic_pause_circle,
                        R.drawable.ic_play_circle_item_player_card,
                        icon
                    )
                }
            }
    }

    /**
     * Only the row at itemIndex is rebound here.
     */
    private fun setSelectedItemFile(itemIndex: Int) {
        indexRvAdapter.selectedIndex = itemIndex
        notifyIndexItemChanged(itemIndex)
    }

    /**
     * When the layout has no collapsing toolbar, the flags are not set.
     */
    private fun setToolbarScrollFlags(scrollFlags: Int) {
        val toolbar = layoutBinding.collapsingToolbar
        val toolbarLayoutParams = toolbar?.layoutParams as AppBarLayout.LayoutParams?
        if (toolbarLayoutParams != null) {
            toolbarLayoutParams.scrollFlags = scrollFlags
        }
        toolbar?.layoutParams = toolbarLayoutParams
    }

    /**
     * When the event arrives, the card layout is cleared, only the bottom panel is attached again,
     * and playback starts.
     */
    private fun subscribeExpiredLinksRetrieved() {
        fileRetrievedJob = viewModel.eventBus.listen(ExpiredLinksRetrievedEvent::class.java).subscribe {
            rootBinding.container.removeAllViews()
            attachBottomPanel(rootBinding.container)
            parentActivity.startPlaying()
        }
    }

    /**
     * Order matters: in TOC mode the bottom panel step may switch the player's active book first.
     * The row is then selected, the skip-next checkpoint is stored under the TOC-aware book's id,
     * timers are dismissed, the current state is released, and playback starts over.
     */
    private fun switchPlayingItem(itemIndex: Int) {
        val playerService = parentActivity.playerService
        val activeBook = playerService.getActiveBook() ?: return
        if (parentActivity.showOnlyTOC) {
            updateBtmPanelForShowOnlyTOC(itemIndex)
        }
        setSelectedItemFile(itemIndex)
        playerService.storeLastCheckPointForSkipNext(getActiveBookRegardingTOC(activeBook).id, itemIndex, true)
        playerService.dismissTimers()
        playerService.stateSwitcher?.currentState?.release()
        startOverPlaying()
    }

    /**
     * Colours the layout for the current orientation: app bar and header dividers in portrait,
     * root background and bottom divider in landscape. It then sets title and back button tints,
     * secondary text and icon tints for the book info, and selectable backgrounds for the buy and
     * back buttons.
     */
    private fun syncTheme() {
        parentActivity.playerService.getActiveBook() ?: return
        themeSyncerForSample.initThemeView(layoutBinding, parentActivity)
        val r1 = themeSyncerForSample.binding as PlayerIndexLayoutBinding
        themeSyncerForSample.activity.setStatusBarColor(
            themeSyncerForSample.appTheme.statusBarColor(themeSyncerForSample.context)
        )
        if (themeSyncerForSample.context.resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE) {
            r1.appBar?.setBackgroundColor(themeSyncerForSample.appTheme.backgroundColor(themeSyncerForSample.context))
            r1.portraitHeader?.endDivider
                ?.setBackgroundColor(themeSyncerForSample.appTheme.dividerColor(themeSyncerForSample.context))
            r1.portraitHeader?.startDivider
                ?.setBackgroundColor(themeSyncerForSample.appTheme.dividerColor(themeSyncerForSample.context))
        } else {
            val backgroundTint = themeSyncerForSample.appTheme.backgroundColor(themeSyncerForSample.context)
            r1.rootLayout.setBackgroundColor(backgroundTint)
            r1.bottomDivider
                ?.setBackgroundColor(themeSyncerForSample.appTheme.dividerColor(themeSyncerForSample.context))
        }
        val r2 = themeSyncerForSample.binding as PlayerIndexLayoutBinding
        if (isPortrait(themeSyncerForSample.context)) {
            val textColor = themeSyncerForSample.appTheme.primaryTextColor(themeSyncerForSample.context)
            changeTextColor(textColor, r2.portraitHeader?.title)
        } else {
            val textColor = themeSyncerForSample.appTheme.primaryTextColor(themeSyncerForSample.context)
            changeTextColor(textColor, r2.landscapeHeader?.title)
        }
        val textColor2 = themeSyncerForSample.appTheme.secondaryTextColor(themeSyncerForSample.context)
        changeTextColor(
            textColor2,
            r2.bookInfo?.authorsText,
            r2.bookInfo?.translatorsText,
            r2.bookInfo?.sizeText,
            r2.bookInfo?.durationText,
            r2.bookInfo?.extraInfoText
        )
        val r3 = themeSyncerForSample.binding as PlayerIndexLayoutBinding
        if (isPortrait(themeSyncerForSample.context)) {
            val imageColor = themeSyncerForSample.appTheme.primaryTextColor(themeSyncerForSample.context)
            changeImageColor(imageColor, r3.portraitHeader?.backButton)
        } else {
            val imageColor = themeSyncerForSample.appTheme.primaryTextColor(themeSyncerForSample.context)
            changeImageColor(imageColor, r3.landscapeHeader?.backButton)
        }
        val imageColor3 = themeSyncerForSample.appTheme.iconColor(themeSyncerForSample.context)
        changeImageColor(
            imageColor3,
            r3.bookInfo?.authorsIcon,
            r3.bookInfo?.durationIcon,
            r3.bookInfo?.sizeIcon
        )
        val r5 = themeSyncerForSample.binding as PlayerIndexLayoutBinding
        if (themeSyncerForSample.context.resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE) {
            r5.portraitHeader?.buyPanel?.buyButton?.background =
                themeSyncerForSample.appTheme.selectableBackground(themeSyncerForSample.context)
            r5.portraitHeader?.backButton?.background =
                themeSyncerForSample.appTheme.selectableBackground(themeSyncerForSample.context)
        } else {
            r5.landscapeBuyPanel?.buyButton?.background =
                themeSyncerForSample.appTheme.selectableBackground(themeSyncerForSample.context)
            r5.landscapeHeader?.backButton?.background =
                themeSyncerForSample.appTheme.selectableBackground(themeSyncerForSample.context)
        }
    }

    /**
     * The list at index 1 of getBookPeople fills authorsText and the list at index 4 fills
     * translatorsText; a null list shows "..." instead.
     */
    private fun updateBookPeopleInfo() {
        val activeBook = parentActivity.getPlayerService().getActiveBook() ?: return
        val persianNames = getBookPeople(getActiveBookRegardingTOC(activeBook))[1] as java.util.ArrayList<String>?
        val englishNames = getBookPeople(getActiveBookRegardingTOC(activeBook))[4] as java.util.ArrayList<String>?
        if (persianNames != null) {
            val authorNames = joinNames(persianNames)
            layoutBinding.bookInfo?.authorsText?.text = authorNames
        } else {
            layoutBinding.bookInfo?.authorsText?.text = "..."
        }
        if (englishNames != null) {
            val translatorNames = joinNames(englishNames)
            layoutBinding.bookInfo?.translatorsText?.text = translatorNames
        } else {
            layoutBinding.bookInfo?.translatorsText?.text = "..."
        }
    }

    /**
     * If the TOC book differs from the player's book, the player switches to tocTemporaryBook, and
     * with the service running it first stores the old book's checkpoint. The tapped index is then
     * written to the resulting active book, or to the previous book if that is null, and the panel
     * is refreshed.
     */
    private fun updateBtmPanelForShowOnlyTOC(itemIndex: Int) {
        val playerService = parentActivity.playerService
        val activeBook = playerService.getActiveBook() ?: return
        if (AudioPlayerService.serviceRunning) {
            if (playerService.isBookChanged(getActiveBookRegardingTOC(activeBook))) {
                playerService.storeFileLastCheckPoint(activeBook)
                playerService.setActiveBook(tocTemporaryBook)
                (playerService.getActiveBook() ?: activeBook).lastAudioFileIndex = itemIndex
                bottomPanelView.refreshPanel()
            } else {
                activeBook.lastAudioFileIndex = itemIndex
                bottomPanelView.refreshPanel()
            }
        } else {
            if (playerService.isBookChanged(getActiveBookRegardingTOC(activeBook))) {
                playerService.setActiveBook(tocTemporaryBook)
            }
            (playerService.getActiveBook() ?: activeBook).lastAudioFileIndex = itemIndex
            bottomPanelView.refreshPanel()
        }
    }

    private fun updateCover() {
        val activeBook: BookWrapper = parentActivity.getPlayerService().activeBook ?: return
        // Uses the player's active book directly, not the TOC-aware one, for the cover's RTL flag.
        layoutBinding.bookCover?.setCoverUri(true, activeBook.isRtl)
        CoroutineScope(Dispatchers.Main).launch {
            delay(50L)
            // cut: the cover's ratio from the downloaded book's image (the built BookUtils has no getBookCoverImage;
            // DataWrapperSource and getBookCoverRatio are in no file of the tree; BookCoverImageView has no setRatio)
        }
    }

    companion object {
        /**
         * Returned by getFragmentTag.
         */
        const val TAG = "PlayerIndexSampleFragmentTAG"

        @JvmStatic
        fun newInstance(): PlayerIndexSampleFragment {
            val args = Bundle()
            val fragment = PlayerIndexSampleFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
