/*
 * Runs the player's full control screen inside a sliding-up panel for the active book. It shows
 * the cover, file title and numbering, a seek bar with position, duration and remaining time, the
 * playback speed, the sleep-timer countdown, and a download bar for the current file. The layout
 * is built by hand into layoutBinding inside the root container from onCreateView. It must be
 * built before drawFragmentLayout or initiateFragment read it, and only when the player service
 * has an active book. Player callbacks (loading, resuming, pausing, skipping, stopping) feed
 * updateControlMetadata and the seek-bar helpers, and syncSeekbarTimer reruns syncSeekbarPosition
 * every SEEK_SYNC_PERIOD_MS. Download state lives in a DownloadStateSwitcher that is rebuilt for
 * each active file, while the speed and sleep-timer state come from shared preferences keys also
 * used by the player service.
 */
package ir.privazo.player.ui.fragments.control

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResultListener
import androidx.transition.Fade
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.AppBarLayout
import ir.zennetro.mybook.R
import dagger.hilt.android.AndroidEntryPoint
import ir.zennetro.presentation.BookCoverImageView
import ir.zennetro.presentation.components.progress.CircularProgressBar
import ir.zennetro.presentation.views.bottomsheet.DeleteConfirmBottomSheetFragment
import ir.privazo.dataprovider.data.BookFile
import ir.privazo.dataprovider.data.BookWrapper
import ir.privazo.player.download.state.concrete.DownloadFinishedState
import ir.privazo.player.service.AudioPlayerService
import ir.privazo.player.ui.bottomsheet.PlayerMoreBottomSheetFragment
import ir.privazo.player.ui.dialogs.AutoTurnOffDialogFragment
import ir.privazo.player.ui.dialogs.PlaybackSpeedDialogFragment
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.Analytics
import unnamed.DownloadFileEvent
import unnamed.AudioBookRemovedEvent
import unnamed.AudioDownloadEnqueuedEvent
import unnamed.AudioBookDeletedEvent
import unnamed.ContainerBinding
import unnamed.CoroutineUtils
import unnamed.CountDownListener
import unnamed.CoverBinding
import unnamed.DownloadBarBinding
import unnamed.PlayerDownloadListener
import unnamed.DownloadStateSwitcher
import unnamed.DownloadingState
import unnamed.BookBadgeUtils
import unnamed.ActiveBookFilesUpdatedEvent
import unnamed.FileInfoBinding
import unnamed.KeyboardUtils
import unnamed.NumberFormatter
import unnamed.NetworkUtils
import unnamed.NotDownloadedState
import unnamed.DelayedTaskScheduler
import unnamed.PlayerControlLayoutBinding
import unnamed.PlayerControlRootBinding
import unnamed.PlayerControlThemeSync
import unnamed.PlayerControlButtonsBinding
import unnamed.PlayerErrorType
import unnamed.PlayerState
import unnamed.PlayerMoreClickListener
import unnamed.PlayerStatePreparing
import unnamed.RepeatingTouchListener
import unnamed.SeekBarBadgeBinding
import unnamed.SeekBarBinding
import com.google.android.material.transition.MaterialSharedAxis
import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState
import unnamed.ToolbarBinding
import unnamed.ThemeManager
import unnamed.ThemeUtils
import unnamed.WarningToast

/**
 * A fragment that also serves as three callback targets. As CountDownListener it receives the
 * service's sleep-timer ticks in onCDTick and onCDFinish. As PlayerDownloadListener it gets
 * download transitions from DownloadStateSwitcher, and as PlayerMoreClickListener it gets the
 * gift, share and details taps from the more sheet. It holds two bindings: rootBinding wraps a
 * bare container, and layoutBinding is the controls layout placed into that container only while a
 * book is active.
 */
@AndroidEntryPoint
class PlayerControlFragment : Hilt_PlayerControlFragment(), CountDownListener, PlayerDownloadListener,
    PlayerMoreClickListener {
    /**
     * Reruns syncSeekbarPosition on a period. It is scheduled when file metadata is bound and when
     * a seek-bar drag ends. It is stopped when a drag starts, in onStop and when the player stops,
     * so timer ticks never move the thumb under the user's finger.
     */
    val syncSeekbarTimer = DelayedTaskScheduler()

    /**
     * Gets its layout from attach() in syncTheme. Until then its binding is null, which is why
     * onPanelStateChanged and syncTheme check syncer.binding before asking it for the activity or
     * theme.
     */
    @Inject
    lateinit var themeSyncer: PlayerControlThemeSync
    /**
     * Null until initDownloadStateSwitcher runs with an active book. It is replaced each time that
     * method runs (on file load, skip and refreshed file links), and the old instance is first
     * removed from the view model's download listeners.
     */
    var downloadStateSwitcher: DownloadStateSwitcher? = null
    /**
     * Stays null until inflateFragmentLayout finds an active book. Reading layoutBinding before
     * then throws, so callbacks that may arrive earlier, or after a delay, test this field
     * directly.
     */
    private var _layoutBinding: PlayerControlLayoutBinding? = null
    val layoutBinding: PlayerControlLayoutBinding get() = _layoutBinding!!
    /**
     * Created in onCreateView. Its container is the parent that rebindFragmentLayout empties and
     * refills.
     */
    private var _rootBinding: PlayerControlRootBinding? = null
    private val rootBinding: PlayerControlRootBinding get() = _rootBinding!!
    /**
     * The collectors started in onCreate for download-related bus events. They live as long as the
     * fragment, not its view, and onDestroy cancels and clears them.
     */
    private val audioDownloadEventJobs = mutableListOf<Job>()
    /**
     * The collector for ActiveBookFilesUpdatedEvent, cancelled in onDestroy.
     */
    private var filesRetrievedJob: Job? = null
    /**
     * Set true at the end of drawFragmentLayout and reset in onPause. onResume redraws only when
     * this is false, so the first resume after onViewCreated does not draw twice.
     */
    private var layoutFragmentDrawn: Boolean = false
    /**
     * Set when a pause is handled. onPlayerResumingActions reads it to decide whether the
     * end-of-section countdown text needs a refresh on resume.
     */
    private var playerPaused: Boolean = false
    /**
     * Assigned only in showMoreDialog. onPlayerStoppedActions checks isInitialized before touching
     * it, because the sheet may never have been opened.
     */
    private lateinit var moreBottomSheetFragment: PlayerMoreBottomSheetFragment

    override fun getCurrentInstance(): PlayerControlFragment {
        return this
    }

    override fun getFragmentTag(): String {
        return TAG
    }

    /**
     * Empties the root container and repeats the inflate-then-draw sequence from onViewCreated, so
     * views, guidelines and the cover are built again for the new configuration. It does not call
     * initiateFragment directly; drawFragmentLayout does that only when its own conditions hold.
     */
    override fun rebindFragmentLayout() {
        rootBinding.container.removeAllViews()
        inflateFragmentLayout()
        drawFragmentLayout()
    }

    /**
     * Sets accessibility descriptions on the icon-only buttons from string resources. It is called
     * last in initiateFragment, after the listeners on the same views are in place.
     */
    private fun setContentDescription() {
        (layoutBinding.toolbar.content as ToolbarBinding).run {
            (collapseButton as AppCompatImageView).contentDescription = getString(2131952651)
            (moreButton as AppCompatImageView).contentDescription = getString(2131952659)
        }
        layoutBinding.controls.run {
            this.skipBackwardButton.contentDescription = getString(2131952987)
            this.skipForwardButton.contentDescription = getString(2131952323)
            this.autoTurnOffIcon.contentDescription = getString(2131951733)
            this.speedIcon.contentDescription = getString(2131952980)
        }
    }

    /**
     * Forwards each slide offset to displayToolbar, so the toolbar's alpha follows the panel while
     * it is dragged.
     */
    override fun onPanelSlide(
        bottomSheet: View, slideOffSet: Float,
    ) {
        super.onPanelSlide(bottomSheet, slideOffSet)
        displayToolbar(slideOffSet)
    }

    override fun onPanelStateChanged(
        bottomSheet: View, previousState: PanelState?,
        newState: PanelState?,
    ) {
        // On EXPANDED, hides the soft keyboard of whichever view holds focus and applies the
        // theme's status-bar color, but only once themeSyncer has a binding. On a real transition
        // into COLLAPSED (not a repeat), while this fragment is visible and the player is still in
        // PlayerStatePreparing, the fragment detaches itself. Every state change ends with
        // refreshActionBar.
        when (newState) {
            PanelState.EXPANDED -> {
                val nextFocusView = parentActivity.currentFocus
                if (nextFocusView != null) {
                    KeyboardUtils.hideKeyboard(nextFocusView)
                }
                val syncer = themeSyncer
                if (syncer.binding != null) {
                    ThemeUtils.setStatusBarColor(
                        syncer.requireActivity().window,
                        syncer.getAppTheme().getStatusBarColor(syncer.requireContext())
                    )
                }
            }

            PanelState.COLLAPSED -> {
                // The previousState test keeps repeated COLLAPSED notifications from detaching the
                // fragment twice.
                if (isVisible && previousState != PanelState.COLLAPSED) {
                    val playerState = parentActivity.getPlayerService().stateSwitcher
                    if (playerState?.currentState is PlayerStatePreparing) {
                        detachFragment(this, 0, 0)
                    }
                }
            }

            else -> {
            }
        }
        refreshActionBar()
    }

    /**
     * Subscribes to four bus events: a file download, a book removed, a download enqueued and a
     * book deleted. Each one reruns updateDownloadState. The subscriptions are made in onCreate,
     * before the view exists. The isAdded check drops events delivered while the fragment is not
     * attached to its activity.
     */
    private fun subscribeAudioDownloadEvents() {
        val onDownloadEvent = { updateDownloadState() }

        val collectJobs = listOf(
            viewModel.eventFlowBus.builderFor<DownloadFileEvent>(DownloadFileEvent::class.java).build {
                if (isAdded) {
                    onDownloadEvent()
                }
            },
            viewModel.eventFlowBus.builderFor<AudioBookRemovedEvent>(AudioBookRemovedEvent::class.java).build {
                if (isAdded) {
                    onDownloadEvent()
                }
            },
            viewModel.eventFlowBus.builderFor<AudioDownloadEnqueuedEvent>(AudioDownloadEnqueuedEvent::class.java).build {
                if (isAdded) {
                    onDownloadEvent()
                }
            },
            viewModel.eventFlowBus.builderFor<AudioBookDeletedEvent>(AudioBookDeletedEvent::class.java).build {
                if (isAdded) {
                    onDownloadEvent()
                }
            }
        )
        // The jobs are kept so that onDestroy can cancel every collector.
        audioDownloadEventJobs.addAll(collectJobs)
    }

    /**
     * Wires all taps on the control screen. The collapse, play/pause, skip, more, download,
     * contents and driving listeners are set only while the service has an active book. The speed
     * and auto-turn-off buttons, the repeating skip touch listeners and the seek-bar listener are
     * set in every case. It runs from initiateFragment, each time it runs.
     */
    private fun setControlListeners() {
        val activeBook = parentActivity.getPlayerService().activeBook
        if (activeBook != null) {
            // Consumes clicks so they do not reach the views behind the panel
            layoutBinding.container.setOnClickListener { }
            ((layoutBinding.toolbar.content as ToolbarBinding).collapseButton as AppCompatImageView)
                .setOnClickListener { expandPanel(false) }
            // The two drawable resources are the same pair that togglePlayingStateIcon receives
            // everywhere in this class, so the icon agrees whichever path updates it. The label
            // "control" identifies this screen as the source of the toggle.
            layoutBinding.controls.playPauseButton.setOnClickListener {
                onTogglePlayingStateAction(
                    2131231653,
                    2131231654,
                    "control",
                    layoutBinding.controls.playPauseButton
                )
            }
            // The skip buttons also get a RepeatingTouchListener in setSeek15TouchListener. If
            // that listener consumes the touch, Android never delivers this click.
            layoutBinding.controls.skipForwardButton.setOnClickListener { skipNext15Action() }
            layoutBinding.controls.skipBackwardButton.setOnClickListener { skipPrev15Action() }
            ((layoutBinding.toolbar.content as ToolbarBinding).moreButton as AppCompatImageView)
                .setOnClickListener { showMoreDialog() }
            // Disables the download bar for 500 ms after each tap, so a quick double tap cannot
            // start and then stop a download, or open two delete prompts. The re-enable goes
            // through _layoutBinding with safe calls because the layout may be gone when the delay
            // ends.
            layoutBinding.downloadBar.downloadLayout.setOnClickListener {
                downloadFileClickAction()
                layoutBinding.downloadBar.downloadLayout.isEnabled = false
                CoroutineScope(Dispatchers.Main).launch {
                    delay(500L)
                    _layoutBinding?.downloadBar?.downloadLayout?.isEnabled = true
                }
            }
            (layoutBinding.downloadBar.contentsLayout as LinearLayout).setOnClickListener {
                // Opens the index screen with the cover as a shared element (see
                // replaceIndexFragment) and logs the selection.
                replaceIndexFragment(true)
                Analytics.tracker?.log("ply_content_select")
            }
            (layoutBinding.downloadBar.drivingLayout as LinearLayout)
                .setOnClickListener {
                    // Opens the driving-mode screen with the shared-axis transition and logs the
                    // selection.
                    replaceDrivingFragment(true)
                    Analytics.tracker?.log("ply_driving_select")
                }
        }
        layoutBinding.controls.speedButton.setOnClickListener {
            showPlayBackSpeedDialog()
            Analytics.tracker?.log("ply_speed_select")
        }
        layoutBinding.controls.autoTurnOffButton.setOnClickListener {
            showAutoTurnOffDialog()
            Analytics.tracker?.log("ply_auto_turn_off_select")
        }
        setSeek15TouchListener()
        setSeekBarListener()
    }

    /**
     * Rebinds everything that depends on the active file: guidelines, cover, seek-bar range and
     * position, the bottom panel, remaining time, titles, numbering and the download bar. It also
     * starts the seek-sync timer again. It runs from initiateFragment, onPlayerLoadingActions and
     * onPlayerSkippedNextActions. The file title is written twice; the second write, from the
     * bookFile argument, is the one that shows. With no active book nothing changes.
     */
    private fun updateControlMetadata(bookFile: BookFile) {
        val playerService = parentActivity.getPlayerService()
        val book = playerService.activeBook
        if (book != null) {
            // The guideline percentages are set before the cover loads, so the cover is placed
            // inside the final side margins.
            setPortraitCoverSidePortions()
            updateCover()
            setSeekBarMax()
            updateSeekBar()
            bottomPanelView.bindActiveBook()
            // The bottom panel's progress is refreshed now and again 100 ms later on the main
            // thread.
            bottomPanelView.updateProgress()
            updateRemainingTimeText()
            syncSeekbarTimer.schedule(SEEK_SYNC_PERIOD_MS) { syncSeekbarPosition() }
            CoroutineScope(Dispatchers.Main).launch {
                delay(100L)
                bottomPanelView.updateProgress()
            }
            (layoutBinding.fileInfo.fileTitle as AppCompatTextView).text =
                playerService
                    .getActiveBookFile(book)
                    .title
            (layoutBinding.fileInfo.fileNumber as AppCompatTextView)
                .text = NumberFormatter.formatNumber(playerService.getActiveBookFile(book).sequenceNo + 1)
            ((layoutBinding.toolbar.content as ToolbarBinding).titleText as AppCompatTextView).text = book.title
            (layoutBinding.fileInfo.fileTitle as AppCompatTextView).text = bookFile.title
            (layoutBinding.fileInfo.fileTitle as AppCompatTextView).isSelected = true
            // Fades in the toolbar and the file title together. The animation is loaded with the
            // first view's context, and fillAfter keeps both views at the end frame.
            arrayOf<View?>(
                (layoutBinding.toolbar.content as ToolbarBinding).layout as ConstraintLayout,
                layoutBinding.fileInfo.fileTitle as AppCompatTextView
            ).run {
                first()?.context?.let {
                    val anim =
                        AnimationUtils.loadAnimation(
                            it,
                            R.anim.fade_in
                        )
                    anim?.run {
                        fillAfter = true
                        forEach { view -> view?.startAnimation(anim) }
                    }
                }
            }
            (layoutBinding.fileInfo.fileCount as AppCompatTextView)
                .text = NumberFormatter.formatNumber(book.audioFileOnServer.size)
            // The switcher must be rebuilt for the new file before updateDownloadState reads its
            // state. In the other order, the bar would show the previous file's download state.
            initDownloadStateSwitcher()
            updateDownloadState()
            // The download bar is shown unless the book's link validation disallows downloads.
            // With no validation data it is always shown.
            if (book.audioBookLinkValidation != null) {
                displayDownloadLayout(!book.audioBookLinkValidation.isDisallowDownloadFile)
            } else {
                displayDownloadLayout(true)
            }
        }
    }

    /**
     * Sets the parts of the screen that depend on the book but not on playback position:
     * sliding-layout setup, cover, book title, file count, the sample label, the speed text and
     * the download bar's visibility. The seek bar and download state are left to initiateFragment.
     * Nothing happens without an active book.
     */
    private fun initViews() {
        val book = parentActivity.getPlayerService().activeBook
        if (book != null) {
            updateSlidingUpLayout(layoutBinding.container, true)
            updateCover()
            (layoutBinding.fileInfo.fileTitle as AppCompatTextView).isSelected = true
            ((layoutBinding.toolbar.content as ToolbarBinding).titleText as AppCompatTextView)
                .setText(book.title)
            (layoutBinding.fileInfo.fileCount as AppCompatTextView)
                .text = NumberFormatter.formatNumber(book.audioFileOnServer.size)
            (layoutBinding.cover.coverImage as BookCoverImageView).hideSampleLabel()
            updatePlaybackSpeedText()
            if (book.audioBookLinkValidation != null) {
                displayDownloadLayout(!book.audioBookLinkValidation.isDisallowDownloadFile)
            } else {
                displayDownloadLayout(true)
            }
        }
    }

    /**
     * Asks the cover view for a square cover, then loads the URI the cover repository builds from
     * the book id, its cover URI and the audio-book flag. A blurred background is loaded as well
     * only on tablet-sized layouts in portrait, and only when that layout variant contains the
     * blurBackground view (the cast allows null).
     */
    private fun updateCover() {
        val activeBook = parentActivity.getPlayerService().activeBook
        if (activeBook != null) {
            (layoutBinding.cover.coverImage as BookCoverImageView).setSquareCover(true, false)
            val coverRepository = viewModel.bookCoverRepository
            val audioBook = activeBook.isAudioBook
            (layoutBinding.cover.coverImage as BookCoverImageView).setCoverUri(
                coverRepository.getCoverUri(activeBook.id, activeBook.coverUri, audioBook),
                false,
                false
            )
            // The flag is a boolean resource, so its value comes from the resource qualifiers that
            // match the current device.
            if (parentActivity.resources.getBoolean(R.bool.player_control_is_tablet)) {
                if (parentActivity.resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE) {
                    val blurBackground = layoutBinding.cover.blurBackground as AppCompatImageView?
                    if (blurBackground != null) {
                        loadBlurryBackground(blurBackground)
                    }
                }
            }
        }
    }

    /**
     * Creates the driving-mode fragment by class name through the activity's fragment factory and
     * swaps it into the slide-up container. There are three paths. With isInkReaderEnabled() both
     * animation ids are 0. With a transition, this fragment's exit and reenter transitions are set
     * first, animation ids are 0, and the last argument is true. Otherwise fade animations are
     * used. The bottom panel's height is updated with false afterwards in every case.
     */
    private fun replaceDrivingFragment(withTransition: Boolean) {
        val fragment = parentActivity.supportFragmentManager.fragmentFactory
            .instantiate(parentActivity.classLoader, "PlayerDrivingModeFragment")
        val containerId = parentActivity.provideSlideUpContainerId()
        if (!inkReaderStorage.isInkReaderEnabled()) {
            if (withTransition) {
                // The transitions must be set before replaceFragment, because the fragment manager
                // reads this fragment's exitTransition when the transaction runs.
                setDrivingFragmentTransition()
                replaceFragment(fragment, TAG, containerId, 0, 0, true)
            } else {
                replaceFragment(fragment, TAG, containerId, R.anim.fade_in, R.anim.fade_out, false)
            }
        } else {
            replaceFragment(fragment, TAG, containerId, 0, 0, false)
        }
        bottomPanelView.updatePanelHeight(false)
    }

    /**
     * Opens the index screen only while a book is active. On the transition path, the cover's
     * sharedElement and a transition name from a string resource are passed, so the cover can
     * animate into the index screen. Otherwise, it uses the same fade and zero-animation rules as
     * replaceDrivingFragment.
     */
    private fun replaceIndexFragment(withTransition: Boolean) {
        if (parentActivity.getPlayerService().activeBook != null) {
            val fragment = parentActivity.supportFragmentManager.fragmentFactory
                .instantiate(parentActivity.classLoader, "PlayerIndexFragment")
            val containerId = parentActivity.provideSlideUpContainerId()
            if (!inkReaderStorage.isInkReaderEnabled()) {
                if (withTransition) {
                    setIndexFragmentTransition()
                    val sharedElement = (layoutBinding.cover.coverImage as BookCoverImageView).sharedElement
                    val transitionName = resources.getString(2131951954)
                    replaceFragment(fragment, TAG, containerId, sharedElement, transitionName, false)
                } else {
                    replaceFragment(fragment, TAG, containerId, R.anim.fade_in, R.anim.fade_out, false)
                }
            } else {
                replaceFragment(fragment, TAG, containerId, 0, 0, false)
            }
            bottomPanelView.updatePanelHeight(false)
        }
    }

    /**
     * For the index screen, this fragment exits along the Z axis (MaterialSharedAxis with forward
     * = false) over AXIS_TRANSITION_DURATION and fades back in when the user returns.
     */
    private fun setIndexFragmentTransition(

    ) {
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.Z, false).apply { setDuration(AXIS_TRANSITION_DURATION) }
        reenterTransition = Fade()
    }

    /**
     * For driving mode, both exit and return use the same backward Z-axis motion over
     * AXIS_TRANSITION_DURATION, so leaving and coming back look symmetrical.
     */
    private fun setDrivingFragmentTransition(

    ) {
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.Z, false).apply { setDuration(AXIS_TRANSITION_DURATION) }
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.Z, false).apply { setDuration(AXIS_TRANSITION_DURATION) }
    }

    /**
     * Only the root and its empty container are inflated here. The controls layout is added later
     * by inflateFragmentLayout, so it can be rebuilt without recreating the fragment's view.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _rootBinding = PlayerControlRootBinding.inflate(inflater, container)
        return rootBinding.rootLayout
    }

    /**
     * Inflates, draws and then initiates. drawFragmentLayout may already have called
     * initiateFragment when the service is running, so initiateFragment can run twice here, and
     * each run sets the listeners and schedules the sync timer again. controlFragmentAttachLD is
     * set to true only when the panel is not expanded.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        inflateFragmentLayout()
        drawFragmentLayout()
        initiateFragment()
        if (!isSlidingPanelExpanded()) {
            controlFragmentAttachLD.value = true
        }
    }

    /**
     * The fragment itself is the lifecycle owner, so the observer lasts across view rebuilds until
     * the fragment is destroyed. Each theme emission reruns syncTheme.
     */
    private fun subscribeThemeObserver() {
        ThemeManager.getThemeLiveData().observe(this) { syncTheme() }
    }

    /**
     * Builds layoutBinding from the layout resource by looking up each child by id. For every
     * required child that is absent it throws NullPointerException naming the resource. The two
     * guidelines are looked up without a null check, so layout variants that lack them give null
     * guidelines, which setPortraitCoverSidePortions skips. The bottom panel is attached to the
     * root container in both branches. With no active book, _layoutBinding is not assigned (it
     * stays null on the first call).
     */
    private fun inflateFragmentLayout() {
        val book = parentActivity.getPlayerService().activeBook
        if (book != null) {
            // The layout is inflated with no parent, so the XML root's layout_ attributes are not
            // applied. addView later gives it the container's default layout params.
            val bindingRoot = layoutInflater.inflate(2131558893, null, false)
            val badgeView = ViewBindings.findChildViewById<View>(bindingRoot, 2131362389)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + bindingRoot.resources.getResourceName(2131362389)
                )
            val seekBarBadge = SeekBarBadgeBinding.bind(badgeView)
            val startGuideline = ViewBindings.findChildViewById<Guideline>(bindingRoot, 2131363012)
            val endGuideline = ViewBindings.findChildViewById<Guideline>(bindingRoot, 2131363013)
            val toolbarView = ViewBindings.findChildViewById<View>(bindingRoot, 2131363355)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + bindingRoot.resources.getResourceName(2131363355)
                )
            val toolbar = ContainerBinding.bind(toolbarView)

            val downloadBarView = ViewBindings.findChildViewById<View>(bindingRoot, 2131363367)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + bindingRoot.resources.getResourceName(2131363367)
                )
            val firstIcon = ViewBindings.findChildViewById<AppCompatImageView>(downloadBarView, 2131363172)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + downloadBarView.resources.getResourceName(2131363172)
                )
            val secondIcon = ViewBindings.findChildViewById<AppCompatImageView>(downloadBarView, 2131363180)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + downloadBarView.resources.getResourceName(2131363180)
                )
            val thirdIcon = ViewBindings.findChildViewById<AppCompatImageView>(downloadBarView, 2131363189)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + downloadBarView.resources.getResourceName(2131363189)
                )
            val firstLayout = ViewBindings.findChildViewById<LinearLayout>(downloadBarView, 2131363498)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + downloadBarView.resources.getResourceName(2131363498)
                )
            val secondLayout = ViewBindings.findChildViewById<LinearLayout>(downloadBarView, 2131363499)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + downloadBarView.resources.getResourceName(2131363499)
                )
            val thirdLayout = ViewBindings.findChildViewById<LinearLayout>(downloadBarView, 2131363502)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + downloadBarView.resources.getResourceName(2131363502)
                )
            val progressView = ViewBindings.findChildViewById<View>(downloadBarView, 2131363818)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + downloadBarView.resources.getResourceName(2131363818)
                )
            // This child is only checked for presence and is not kept in any binding.
            if (ViewBindings.findChildViewById<AppCompatImageView>(progressView, 2131363231) == null) {
                throw NullPointerException(
                    "Missing required view with ID: " + progressView.resources.getResourceName(2131363231)
                )
            }
            val progressBar = ViewBindings.findChildViewById<CircularProgressBar>(progressView, 2131363815)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + progressView.resources.getResourceName(2131363815)
                )
            // Wraps the progress frame and its CircularProgressBar. updateDownloadState later
            // reads them back as container, and initDownloadStateSwitcher as content.
            val downloadProgress = ContainerBinding(14, progressView as FrameLayout, false, progressBar)
            val firstText = ViewBindings.findChildViewById<AppCompatTextView>(downloadBarView, 2131364508)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + downloadBarView.resources.getResourceName(2131364508)
                )
            val secondText = ViewBindings.findChildViewById<AppCompatTextView>(downloadBarView, 2131364516)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + downloadBarView.resources.getResourceName(2131364516)
                )
            val thirdText = ViewBindings.findChildViewById<AppCompatTextView>(downloadBarView, 2131364539)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + downloadBarView.resources.getResourceName(2131364539)
                )
            val downloadBar = DownloadBarBinding(
                downloadBarView as FrameLayout, firstIcon, secondIcon, thirdIcon,
                firstLayout, secondLayout, thirdLayout, downloadProgress, firstText, secondText, thirdText
            )
            val rootLayout = bindingRoot as ConstraintLayout

            val controlsView = ViewBindings.findChildViewById<View>(bindingRoot, 2131363369)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + bindingRoot.resources.getResourceName(2131363369)
                )
            val controls = PlayerControlButtonsBinding.bind(controlsView)
            val coverView = ViewBindings.findChildViewById<View>(bindingRoot, 2131363370)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + bindingRoot.resources.getResourceName(2131363370)
                )
            val cover = CoverBinding.bind(coverView)

            val fileInfoView = ViewBindings.findChildViewById<View>(bindingRoot, 2131363381)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + bindingRoot.resources.getResourceName(2131363381)
                )
            val firstInfoText = ViewBindings.findChildViewById<AppCompatTextView>(fileInfoView, 2131364591)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + fileInfoView.resources.getResourceName(2131364591)
                )
            val secondInfoText = ViewBindings.findChildViewById<AppCompatTextView>(fileInfoView, 2131364635)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + fileInfoView.resources.getResourceName(2131364635)
                )
            val thirdInfoText = ViewBindings.findChildViewById<AppCompatTextView>(fileInfoView, 2131364667)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + fileInfoView.resources.getResourceName(2131364667)
                )
            val fourthInfoText = ViewBindings.findChildViewById<AppCompatTextView>(fileInfoView, 2131364668)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + fileInfoView.resources.getResourceName(2131364668)
                )
            // The four texts of the file-info block (title, number, count and label, as later read
            // by name) go into one binding with its root.
            val fileInfo = FileInfoBinding(
                fileInfoView as ConstraintLayout, firstInfoText, secondInfoText,
                thirdInfoText, fourthInfoText, 4
            )

            val seekBarView = ViewBindings.findChildViewById<View>(bindingRoot, 2131363382)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + bindingRoot.resources.getResourceName(2131363382)
                )
            val seekBar = SeekBarBinding.bind(seekBarView)

            // rootLayout is passed in two positions, so both binding properties point to the
            // inflated root view.
            _layoutBinding = PlayerControlLayoutBinding(
                rootLayout, seekBarBadge, startGuideline, endGuideline, toolbar, downloadBar,
                rootLayout, controls, cover, fileInfo, seekBar
            )
            // The root's children are the controls layout followed by the bottom panel, so the
            // panel is added after the controls.
            rootBinding.container.addView(layoutBinding.rootLayout)
            attachBottomPanel(rootBinding.container)
        } else {
            attachBottomPanel(rootBinding.container)
        }
    }

    /**
     * In portrait, and only when the layout has both guidelines, sets the cover's side margins to
     * 15%/85% when isInkReaderEnabled() is true, or 8%/92% otherwise. For example, on a 1000 px
     * wide layout the normal cover spans 80 px to 920 px. Setting layoutParams to themselves calls
     * setLayoutParams, which requests a new layout so the changed guidePercent takes effect. In
     * landscape the guidelines keep their XML values.
     */
    private fun setPortraitCoverSidePortions(

    ) {
        if (requireContext().resources.configuration
                .orientation != Configuration.ORIENTATION_LANDSCAPE && layoutBinding.endGuideline != null && layoutBinding.startGuideline != null
        ) {
            if (inkReaderStorage.isInkReaderEnabled()) {
                (layoutBinding.startGuideline?.layoutParams as ConstraintLayout.LayoutParams).guidePercent =
                    0.15f
                layoutBinding.startGuideline?.layoutParams =
                    layoutBinding.startGuideline?.layoutParams
                (layoutBinding.endGuideline?.layoutParams as ConstraintLayout.LayoutParams).guidePercent =
                    0.85f
                layoutBinding.endGuideline?.layoutParams =
                    layoutBinding.endGuideline?.layoutParams
            } else {
                (layoutBinding.startGuideline?.layoutParams as ConstraintLayout.LayoutParams).guidePercent =
                    0.08f
                layoutBinding.startGuideline?.layoutParams =
                    layoutBinding.startGuideline?.layoutParams
                (layoutBinding.endGuideline?.layoutParams as ConstraintLayout.LayoutParams).guidePercent =
                    0.92f
                layoutBinding.endGuideline?.layoutParams =
                    layoutBinding.endGuideline?.layoutParams
            }
        }
    }

    /**
     * Draws the static parts of the screen and applies the theme. If no critical fragment is
     * attached and AudioPlayerService reports itself running, it also binds playback via
     * initiateFragment and hides the bottom panel when the sliding panel is expanded. It ends by
     * marking the layout as drawn for onResume.
     */
    private fun drawFragmentLayout() {
        lockScreenOnPortrait(false)
        initViews()
        syncTheme()
        if (!parentActivity.criticalFragmentAttached) {
            if (AudioPlayerService.serviceRunning) {
                initiateFragment()
                if (isSlidingPanelExpanded()) {
                    bottomPanelView.visibility = View.GONE
                }
            }
        }
        layoutFragmentDrawn = true
    }

    /**
     * Bus and LiveData subscriptions start here, before the view exists, so they last for the
     * whole fragment rather than each view. Their handlers reach layoutBinding, which exists only
     * after onViewCreated with an active book.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        subscribeThemeObserver()
        subscribeDownloadAllObserver()
        subscribeExpiredLinksRetrieved()
        subscribeAudioDownloadEvents()
        arguments
    }

    /**
     * When the active book's file records are refreshed, the switcher is rebuilt around the
     * BookFile the service now returns, and the download bar is redrawn from it.
     */
    private fun subscribeExpiredLinksRetrieved(

    ) {
        filesRetrievedJob =
            viewModel.eventFlowBus.builderFor<ActiveBookFilesUpdatedEvent>(ActiveBookFilesUpdatedEvent::class.java).build {
                if (isAdded) {
                    initDownloadStateSwitcher()
                    updateDownloadState()
                }
            }
    }

    /**
     * When playback finishes, hides the spinner and resets the play/pause icon from the service's
     * current state.
     */
    override fun onPlayerFinishedActions() {
        super.onPlayerFinishedActions()
        displayLoading(false)
        togglePlayingStateIcon(
            2131231653,
            2131231654,
            layoutBinding.controls.playPauseButton
        )
    }

    /**
     * A new file is loading: the spinner replaces the play button, all file metadata is bound
     * again, and the end-of-section countdown is refreshed. This handler does not call the base
     * implementation.
     */
    override fun onPlayerLoadingActions() {
        val book = parentActivity.getPlayerService().activeBook
        if (book != null) {
            displayLoading(true)
            updateControlMetadata(parentActivity.getPlayerService().getActiveBookFile(book))
            if (isEndSectionAlarmSet()) {
                updateCDTimerText()
            }
        }
    }

    /**
     * Shows the play button again and updates its icon. The countdown text is refreshed only when
     * a pause came before. When the service flags updateActiveFileDuration, the seek-bar max and
     * remaining time are read again after 100 ms, once the player reports the file's real
     * duration.
     */
    override fun onPlayerResumingActions() {
        super.onPlayerResumingActions()
        displayLoading(false)
        togglePlayingStateIcon(
            2131231653,
            2131231654,
            layoutBinding.controls.playPauseButton
        )
        if (isEndSectionAlarmSet() && playerPaused) {
            updateCDTimerText()
        }
        if (parentActivity.getPlayerService().updateActiveFileDuration) {
            CoroutineScope(Dispatchers.Main).launch {
                delay(100L)
                setSeekBarMax()
                updateRemainingTimeText()
            }
        }
    }

    /**
     * Records the pause so the next resume knows to refresh the countdown text.
     */
    override fun onPlayerPausedActions() {
        super.onPlayerPausedActions()
        displayLoading(false)
        togglePlayingStateIcon(
            2131231653,
            2131231654,
            layoutBinding.controls.playPauseButton
        )
        playerPaused = true
    }

    // The base fragment follows the player from onCreate: states that come before this layout
    // exists are skipped (initiateFragment shows the current one on the play button).
    override fun onStateChange(book: BookWrapper, file: BookFile, state: PlayerState) {
        if (_layoutBinding != null) super.onStateChange(book, file, state)
    }

    /**
     * Buffering shows the spinner in place of the play button; this handler does not call the base
     * implementation.
     */
    override fun onPlayerBufferingActions() {
        displayLoading(true)
    }

    /**
     * A restart shows the spinner the same way buffering does.
     */
    override fun onPlayerRestartedActions() {
        displayLoading(true)
    }

    /**
     * Sets the second of the two play/pause drawables directly instead of toggling from the player
     * state, then hides the spinner.
     */
    override fun onPlayerErrorActions(type: PlayerErrorType) {
        super.onPlayerErrorActions(type)
        layoutBinding.controls.playPauseButton.setImageResource(2131231654)
        displayLoading(false)
    }

    /**
     * After a skip to the next file, binds the new file's metadata. Nothing happens when no book
     * is active.
     */
    override fun onPlayerSkippedNextActions() {
        val book = parentActivity.getPlayerService().activeBook
        book?.run {
            updateControlMetadata(parentActivity.getPlayerService().getActiveBookFile(this))
        }
    }

    /**
     * Collapses the panel if it is open. If a countdown was active, it cancels the alarm through
     * onCancelAlarmResult and resets TurnOffAlarmIndexKey to 0. It then dismisses the countdown
     * timer for a specific-time alarm, closes the more sheet if it is showing, and stops the seek
     * sync. isSpecificTimeAlarmSet reads the preferences after onCancelAlarmResult, so its result
     * depends on what dismissTurnOffAlarm leaves in CdTimerActiveKey.
     */
    override fun onPlayerStoppedActions() {
        if (isSlidingPanelExpanded()) {
            bottomPanelView.updatePanelHeight(false)
            expandPanel(false)
        }
        if (parentActivity.getSharedPreferences(" ir.privazo.player.persistence.STORAGE", Context.MODE_PRIVATE)
                .getBoolean("CdTimerActiveKey", false)
        ) {
            onCancelAlarmResult()
            parentActivity.getSharedPreferences(" ir.privazo.player.persistence.STORAGE", Context.MODE_PRIVATE)
                .edit().putInt("TurnOffAlarmIndexKey", 0).apply()
        }
        if (isSpecificTimeAlarmSet()) {
            parentActivity.getPlayerService().dismissCDTimer()
        }
        // The isInitialized check covers the case where the more sheet was never opened during
        // this fragment's life.
        if (this::moreBottomSheetFragment.isInitialized && moreBottomSheetFragment.isVisible
        ) {
            moreBottomSheetFragment.dismissAllowingStateLoss()
        }
        syncSeekbarTimer.stop()
    }

    /**
     * Cancels the file-refresh collector and every download-event collector, then removes the
     * current switcher from the view model's download listeners.
     */
    override fun onDestroy() {
        super.onDestroy()
        filesRetrievedJob?.cancel()
        for (job in audioDownloadEventJobs) {
            job.cancel(null)
        }
        audioDownloadEventJobs.clear()
        downloadStateSwitcher?.let { viewModel.removeDownloadListener(it) }
    }

    /**
     * Gift and share act only when a book is active, but the sheet is dismissed in every case.
     */
    override fun onGiftClick(self: DialogFragment) {
        val book = parentActivity.getPlayerService().activeBook
        if (book != null) {
            parentActivity.giftBook(book)
        }
        self.dismissAllowingStateLoss()
    }

    override fun onShareClick(self: DialogFragment) {
        val book = parentActivity.getPlayerService().activeBook
        if (book != null) {
            parentActivity.shareBook(book)
        }
        self.dismissAllowingStateLoss()
    }

    /**
     * Opens book details with the cover view as the shared element and dismisses the sheet. The
     * panel is collapsed 250 ms later, on the main thread.
     */
    override fun onBookDetailsClick(self: DialogFragment) {
        val book = parentActivity.getPlayerService().activeBook
        if (book != null) {
            parentActivity.startBookDetailsFragment(
                book,
                layoutBinding.cover.coverImage as BookCoverImageView
            )
        }
        self.dismissAllowingStateLoss()
        CoroutineScope(Dispatchers.Main).launch {
            delay(250L)
            expandPanel(false)
        }
    }

    /**
     * After a removal, the service's state switcher is told that the download changed as well as
     * the UI being redrawn. Finish does the same, while start, stop and remove-all only redraw.
     */
    override fun onRemoveDownloadActions() {
        updateDownloadState()
        parentActivity.getPlayerService().stateSwitcher?.onDownloadChanged()
    }

    override fun onAllBookDownloadsRemoved() {
        updateDownloadState()
    }

    override fun onFinishDownloadActions() {
        updateDownloadState()
        parentActivity.getPlayerService().stateSwitcher?.onDownloadChanged()
    }

    override fun onStartDownloadActions() {
        updateDownloadState()
    }

    override fun onStopDownloadedActions() {
        updateDownloadState()
    }

    /**
     * Chooses the action from the switcher's current state. Not downloaded: starts the download
     * when a network is connected, otherwise shows a warning toast. Downloading: stops it.
     * Finished: asks for confirmation in a bottom sheet and removes the download only on confirm.
     * A null switcher or any other state does nothing.
     */
    private fun downloadFileClickAction() {
        Analytics.tracker?.log("ply_dl_one")
        when (downloadStateSwitcher?.currentState()) {
            is NotDownloadedState -> {
                if (NetworkUtils.isConnected()) {
                    downloadStateSwitcher?.startDownload()
                } else {
                    parentActivity.showToast(resources.getString(2131952725), null, WarningToast.INSTANCE)
                }
            }

            is DownloadingState -> {
                downloadStateSwitcher?.stopDownload()
            }

            is DownloadFinishedState -> {
                DeleteConfirmBottomSheetFragment.newInstance(getString(2131953517)) {
                    downloadStateSwitcher?.removeDownload()
                }.show(parentFragmentManager, tag)
            }

            else -> {}
        }
    }

    /**
     * Used by setSeekbarProgress. A downloaded file keeps the full-length secondary progress that
     * updateDownloadIcon sets.
     */
    private fun isDownloaded(): Boolean {
        return downloadStateSwitcher?.currentState() is DownloadFinishedState
    }

    /**
     * Redraws the download bar from the switcher's state. While downloading, it registers the
     * switcher with the view model for progress updates, fades the progress ring in and the icon
     * out, shows the downloading text and starts the switcher's progress display. Otherwise it
     * fades back, unregisters the switcher, and sets icon and text when attached. It needs both
     * layoutBinding and a non-null downloadStateSwitcher, so initDownloadStateSwitcher must have
     * run first.
     */
    fun updateDownloadState() {
        val downloadBinding = layoutBinding.downloadBar
        val isDownloading = downloadStateSwitcher?.currentState() is DownloadingState
        val downloadIcon: View = downloadBinding.downloadIcon as AppCompatImageView
        val downloadProgress = downloadBinding.downloadProgress as ContainerBinding
        if (isDownloading) {
            viewModel.addDownloadListener(downloadStateSwitcher!!)
            CoroutineUtils.animateViews(R.anim.fade_in, downloadProgress.container as FrameLayout)
            CoroutineUtils.animateViews(R.anim.fade_out, downloadIcon)
            (downloadProgress.container as FrameLayout).visibility = View.VISIBLE
            val text = getString(2131952086)
            (downloadBinding.downloadText as AppCompatTextView).run {
                this.text = text
            }
            downloadIcon.visibility = View.GONE
            downloadStateSwitcher?.showProgress()
        } else {
            CoroutineUtils.animateViews(R.anim.fade_in, downloadIcon)
            val progressContainer: View = downloadProgress.container as FrameLayout
            CoroutineUtils.animateViews(R.anim.fade_out, progressContainer)
            downloadIcon.visibility = View.VISIBLE
            progressContainer.visibility = View.GONE
            viewModel.removeDownloadListener(downloadStateSwitcher!!)
            if (isAdded) {
                updateDownloadIcon()
            }
        }
    }

    /**
     * Finished: shows the downloaded icon and text, fades them in, and fills the seek bar's
     * secondary progress to the file's full duration (for example, 754000 on a 754000 ms file) to
     * mark the whole track as available. Not downloaded: shows the download icon and text. Any
     * other state leaves the icon unchanged.
     */
    private fun updateDownloadIcon() {
        val downloadBinding = layoutBinding.downloadBar
        val downloadState = downloadStateSwitcher?.currentState()
        if (downloadState is DownloadFinishedState) {
            (downloadBinding.downloadIcon as AppCompatImageView).setImageResource(2131231459)
            val downloadButtonText = getString(2131952084)
            (downloadBinding.downloadText as AppCompatTextView).run {
                text = downloadButtonText
            }
            arrayOf<View?>(
                downloadBinding.downloadIcon as AppCompatImageView,
                downloadBinding.downloadText as AppCompatTextView
            ).run {
                first()?.context?.let { context ->
                    val anim = AnimationUtils.loadAnimation(
                        context,
                        R.anim.fade_in
                    )
                    anim?.run {
                        fillAfter = true
                        forEach { view -> view?.startAnimation(anim) }
                    }
                }
            }
            parentActivity.getPlayerService().activeBook?.run {
                (layoutBinding.seekBar.seekBar as AppCompatSeekBar).secondaryProgress =
                    parentActivity.getPlayerService().getActiveBookFile(this).duration.toInt()
            }
        } else if (downloadState is NotDownloadedState) {
            (downloadBinding.downloadIcon as AppCompatImageView).setImageResource(2131231612)
            val downloadButtonText = getString(2131952075)
            (downloadBinding.downloadText as AppCompatTextView).run {
                text = downloadButtonText
            }
            arrayOf<View?>(
                downloadBinding.downloadIcon as AppCompatImageView,
                downloadBinding.downloadText as AppCompatTextView
            ).run {
                first()?.context?.let { context ->
                    val anim = AnimationUtils.loadAnimation(
                        context,
                        R.anim.fade_in
                    )
                    anim?.run {
                        fillAfter = true
                        forEach { view -> view?.startAnimation(anim) }
                    }
                }
            }
        }
    }

    /**
     * Unregisters the old switcher before replacing it, so the view model does not keep sending
     * progress to a switcher for the previous file. The new switcher gets the view model, this
     * fragment as its PlayerDownloadListener, the progress ring, the active BookFile and the book.
     * It does nothing without an active book.
     */
    fun initDownloadStateSwitcher(

    ) {
        parentActivity.getPlayerService().activeBook?.apply {
            downloadStateSwitcher?.let { viewModel.removeDownloadListener(it) }
            downloadStateSwitcher = DownloadStateSwitcher(
                viewModel,
                this@PlayerControlFragment,
                (layoutBinding.downloadBar.downloadProgress as ContainerBinding).content as CircularProgressBar,
                parentActivity.getPlayerService().getActiveBookFile(this),
                this
            )
        }
    }

    /**
     * Shows or hides the time badge above the seek bar while it is dragged. Visibility is set
     * first and the fade then starts on the same view, with fillAfter keeping the final frame.
     */
    fun displaySeekBarBadge(visible: Boolean) {
        if (visible) {
            layoutBinding.seekBarBadge.badge.visibility = View.VISIBLE
            arrayOf<View?>(layoutBinding.seekBarBadge.badge).run {
                first()?.context?.let { context ->
                    val anim = AnimationUtils.loadAnimation(
                        context,
                        R.anim.fade_in
                    )
                    anim?.run {
                        fillAfter = true
                        forEach { view -> view?.startAnimation(anim) }
                    }
                }
            }
        } else {
            layoutBinding.seekBarBadge.badge.visibility = View.GONE
            arrayOf<View?>(layoutBinding.seekBarBadge.badge).run {
                first()?.context?.let { context ->
                    val anim = AnimationUtils.loadAnimation(
                        context,
                        R.anim.fade_out
                    )
                    anim?.run {
                        fillAfter = true
                        forEach { view -> view?.startAnimation(anim) }
                    }
                }
            }
        }
    }

    /**
     * Places the badge over the thumb and shows the dragged time. The track width is the seek-bar
     * layout's measured width minus the seek bar's left and right padding. The offset is progress
     * / duration × trackWidth − badgeWidth / 2. For example, 90000 ms of a 360000 ms file on an
     * 800 px track with a 100 px badge gives 0.25 × 800 − 50 = 150 px and "01:30". Minutes do not
     * wrap at 60, so 3900000 ms shows "65:00".
     */
    fun dragSeekBarDetailsBadge(progress: Int) {
        val activeBook = parentActivity.getPlayerService().activeBook
        if (activeBook != null) {
            val paddingLeft = (layoutBinding.seekBar.seekBar as AppCompatSeekBar).paddingLeft
            val horizontalPadding = (layoutBinding.seekBar.seekBar as AppCompatSeekBar).paddingRight + paddingLeft
            val trackWidth = layoutBinding.seekBar.seekBarLayout.measuredWidth - horizontalPadding
            val badgeWidth = layoutBinding.seekBarBadge.badgeBody.measuredWidth
            val position = progress.toLong()
            val time = NumberFormatter.localizeDigits(
                String.format(
                    "%02d:%02d",
                    position / 60000,
                    position / 1000 % 60
                )
            )
            val translation = progress.toFloat() /
                parentActivity.getPlayerService().getActiveBookFile(activeBook).duration *
                trackWidth - badgeWidth / 2.0f
            layoutBinding.seekBarBadge.badgeText.text = time
            layoutBinding.seekBarBadge.badge.translationX = translation
        }
    }

    /**
     * Redraws the download bar whenever downloadAudioBookDialogLD emits. The fragment is the
     * lifecycle owner.
     */
    private fun subscribeDownloadAllObserver(

    ) {
        downloadAudioBookDialogLD.observe(this) { updateDownloadState() }
    }

    /**
     * Jumps forward through the service's state switcher, then refreshes position, remaining time
     * and the end-of-section countdown right away instead of waiting for the next sync tick.
     * Finally it sends the skip event labelled "control".
     */
    private fun skipNext15Action(

    ) {
        parentActivity.getPlayerService().stateSwitcher?.next15()
        updateSeekBar()
        updateRemainingTimeText()
        if (isEndSectionAlarmSet()) {
            updateCDTimerText()
        }
        BookBadgeUtils.sendNext15Event("control")
    }

    /**
     * The backward counterpart of skipNext15Action, with the same immediate refreshes and event
     * labelled "control".
     */
    private fun skipPrev15Action(

    ) {
        parentActivity.getPlayerService().stateSwitcher?.prev15()
        updateSeekBar()
        updateRemainingTimeText()
        if (isEndSectionAlarmSet()) {
            updateCDTimerText()
        }
        BookBadgeUtils.sendPrevious15Event("control")
    }

    /**
     * Both skip buttons get a RepeatingTouchListener wrapping the same action as their click
     * listener. The lint check is suppressed because these touch listeners do not call
     * performClick.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setSeek15TouchListener(

    ) {
        layoutBinding.controls.skipForwardButton.setOnTouchListener(RepeatingTouchListener { skipNext15Action() })
        layoutBinding.controls.skipBackwardButton.setOnTouchListener(RepeatingTouchListener { skipPrev15Action() })
    }

    /**
     * isUserSeeking and seekPosition are locals captured by the listener object, so each call
     * creates a new pair. During a drag, each progress change is stored and moves the badge, and
     * the sync timer stays stopped. The player seeks only once, on release, to the last stored
     * position, and then the sync timer restarts.
     */
    private fun setSeekBarListener(

    ) {
        var isUserSeeking = false
        var seekPosition = 0
        (layoutBinding.seekBar.seekBar as AppCompatSeekBar).setOnSeekBarChangeListener(
            object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    // The flag set between start and stop of touch tracking decides whether a
                    // change came from a drag. Programmatic setProgress calls outside a drag are
                    // ignored.
                    if (isUserSeeking) {
                        seekPosition = progress
                        dragSeekBarDetailsBadge(progress)
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                    isUserSeeking = true
                    syncSeekbarTimer.stop()
                    displaySeekBarBadge(true)
                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    isUserSeeking = false
                    displaySeekBarBadge(false)
                    parentActivity.getPlayerService().exoPlayer?.seekTo(seekPosition.toLong())
                    syncSeekbarTimer.schedule(SEEK_SYNC_PERIOD_MS) { syncSeekbarPosition() }
                }
            }
        )
    }

    /**
     * Sets the seek bar's max to the file's duration in milliseconds, so progress values are
     * positions in ms. It also writes the duration as mm:ss with localized digits, for example
     * 754000 gives "12:34". The duration is cast to Int.
     */
    fun setSeekBarMax() {
        val playerService = parentActivity.getPlayerService()
        val book = playerService.activeBook
        if (book != null) {
            val duration = playerService
                .getActiveBookFile(book)
                .duration
            (layoutBinding.seekBar.durationText as AppCompatTextView)
                .text = NumberFormatter.localizeDigits(
                String.format(
                    "%02d:%02d",
                    duration / 60000,
                    duration / 1000 % 60
                )
            )
            (layoutBinding.seekBar.seekBar as AppCompatSeekBar).max = duration.toInt()
        }
    }

    /**
     * The progress is animated on API 24 and up, where setProgress(int, boolean) exists, unless
     * isInkReaderEnabled() is true. Secondary progress follows the player's buffered position only
     * for files that are not downloaded.
     */
    private fun setSeekbarProgress(position: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && !inkReaderStorage.isInkReaderEnabled()) {
            (layoutBinding.seekBar.seekBar as AppCompatSeekBar).setProgress(position, true)
        } else {
            (layoutBinding.seekBar.seekBar as AppCompatSeekBar).progress = position
        }
        if (!isDownloaded()) {
            val exoPlayer = parentActivity.getPlayerService().exoPlayer
            if (exoPlayer != null) {
                val bufferedPosition = exoPlayer.bufferedPosition
                (layoutBinding.seekBar.seekBar as AppCompatSeekBar).secondaryProgress = bufferedPosition.toInt()
            }
        }
    }

    /**
     * The spinner and the play/pause button share one place, so exactly one of them is visible.
     */
    private fun displayLoading(loading: Boolean) {
        layoutBinding.controls.run {
            if (loading) {
                this.loadingProgress.visibility = View.VISIBLE
                this.playPauseButton.visibility = View.GONE
            } else {
                this.playPauseButton.visibility = View.VISIBLE
                this.loadingProgress.visibility = View.GONE
            }
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the bar's space, so the controls around it do not shift
     * when downloads are disallowed.
     */
    private fun displayDownloadLayout(show: Boolean) {
        if (show) {
            layoutBinding.downloadBar.downloadLayout.visibility = View.VISIBLE
        } else {
            layoutBinding.downloadBar.downloadLayout.visibility = View.INVISIBLE
        }
    }

    /**
     * In normal mode, alpha equals the slide offset. The toolbar is GONE at exactly 0 and VISIBLE
     * below 1; at exactly 1 its visibility is left as the earlier frames set it. For example, an
     * offset of 0.4 gives a visible toolbar at 40% opacity. When isInkReaderEnabled() is true
     * there is no fade, and the toolbar is visible only at a full 1.0.
     */
    private fun displayToolbar(slideOffset: Float) {
        val toolbarLayout: View =
            (layoutBinding.toolbar.content as ToolbarBinding).layout as ConstraintLayout
        if (!inkReaderStorage.isInkReaderEnabled()) {
            toolbarLayout.alpha = slideOffset
            if (slideOffset == 0.0f) {
                toolbarLayout.visibility = View.GONE
            } else if (slideOffset < 1.0f) {
                toolbarLayout.visibility = View.VISIBLE
            }
        } else {
            if (slideOffset < 1.0f) {
                toolbarLayout.visibility = View.GONE
            } else if (slideOffset == 1.0f) {
                toolbarLayout.visibility = View.VISIBLE
            }
        }
    }

    /**
     * With an active book, attaches the syncer to layoutBinding and restyles the screen from its
     * theme. It sets selectable backgrounds, tints toolbar and transport buttons with the primary
     * color and the other icons with the secondary color, and sets text colors and the toolbar and
     * container backgrounds. It then sets the status-bar drawing flag while the panel is not
     * expanded. Finally it colors the two button labels from the base class's appTheme, with safe
     * calls that also work when no layout exists.
     */
    fun syncTheme(

    ) {
        if (parentActivity.getPlayerService().activeBook != null) {
            val syncer = themeSyncer
            // attach must come before any requireBinding call below, which casts the attached
            // binding back to PlayerControlLayoutBinding.
            syncer.attach(layoutBinding, parentActivity)
            (syncer.requireBinding() as PlayerControlLayoutBinding).run {
                (downloadBar.contentsIcon as AppCompatImageView).background =
                    syncer.getAppTheme().getSelectableBackground(syncer.requireContext())
                (downloadBar.drivingIcon as AppCompatImageView).background =
                    syncer.getAppTheme().getSelectableBackground(syncer.requireContext())
                controls.speedIcon.background = syncer.getAppTheme().getSelectableBackground(syncer.requireContext())
                controls.autoTurnOffIcon.background =
                    syncer.getAppTheme().getSelectableBackground(syncer.requireContext())
                controls.skipForwardButton.background =
                    syncer.getAppTheme().getSelectableBackground(syncer.requireContext())
                controls.skipBackwardButton.background =
                    syncer.getAppTheme().getSelectableBackground(syncer.requireContext())
                ((toolbar.content as ToolbarBinding).collapseButton as AppCompatImageView)
                    .background = syncer.getAppTheme().getSelectableBackground(syncer.requireContext())
                ((toolbar.content as ToolbarBinding).moreButton as AppCompatImageView)
                    .background = syncer.getAppTheme().getSelectableBackground(syncer.requireContext())
                (downloadBar.downloadIcon as AppCompatImageView)
                    .background = syncer.getAppTheme().getSelectableBackground(syncer.requireContext())
            }
            (syncer.requireBinding() as PlayerControlLayoutBinding).run {
                controls.loadingProgress.setBarColor(syncer.getAppTheme().getPrimaryColor(syncer.requireContext()))
                val accentColor = syncer.getAppTheme().getPrimaryColor(syncer.requireContext())
                val toolbarBinding = toolbar.content as ToolbarBinding
                arrayOf<ImageView?>(
                    toolbarBinding.moreButton as AppCompatImageView,
                    toolbarBinding.collapseButton as AppCompatImageView,
                    controls.playPauseButton,
                    controls.skipForwardButton,
                    controls.skipBackwardButton
                ).forEach { view -> view?.setColorFilter(accentColor) }
                val textColor = syncer.getAppTheme().getSecondaryColor(syncer.requireContext())
                arrayOf<ImageView?>(
                    downloadBar.contentsIcon as AppCompatImageView,
                    downloadBar.drivingIcon as AppCompatImageView,
                    controls.speedIcon,
                    controls.autoTurnOffIcon
                ).forEach { view ->
                    view?.setColorFilter(
                        textColor
                    )
                }
                val downloadIconColor = syncer.getAppTheme().getSecondaryColor(syncer.requireContext())
                arrayOf<ImageView?>(
                    downloadBar.downloadIcon as AppCompatImageView
                ).forEach { view ->
                    view?.setColorFilter(
                        downloadIconColor
                    )
                }
            }
            (syncer.requireBinding() as PlayerControlLayoutBinding).run {
                // Titles, the countdown and the speed text use the primary color; file numbering
                // and labels use the secondary color.
                val titleTextColor = syncer.getAppTheme().getPrimaryColor(syncer.requireContext())
                arrayOf<TextView?>(
                    (toolbar.content as ToolbarBinding).titleText as AppCompatTextView,
                    fileInfo.fileTitle as AppCompatTextView,
                    controls.countDownText,
                    controls.speedText
                ).forEach { view -> view?.setTextColor(titleTextColor) }
                val textSubColor = syncer.getAppTheme().getSecondaryColor(syncer.requireContext())
                arrayOf<TextView?>(
                    fileInfo.fileNumber as AppCompatTextView,
                    fileInfo.fileCount as AppCompatTextView,
                    fileInfo.fileLabel as AppCompatTextView
                ).forEach { view -> view?.setTextColor(textSubColor) }
                val buttonTextSecondaryColor =
                    syncer.getAppTheme().getSecondaryColor(syncer.requireContext())
                arrayOf<TextView?>(
                    downloadBar.contentsText,
                    downloadBar.downloadText as AppCompatTextView,
                    downloadBar.drivingText,
                    seekBar.positionText as AppCompatTextView,
                    seekBar.durationText as AppCompatTextView,
                    seekBar.captionText,
                    seekBar.remainingText as AppCompatTextView,
                    seekBar.speedNoteText
                )
                    .forEach { view -> view?.setTextColor(buttonTextSecondaryColor) }
            }
            (syncer.requireBinding() as PlayerControlLayoutBinding).run {
                (toolbar.container as AppBarLayout).setBackgroundColor(
                    syncer.getAppTheme().getBackgroundColor(syncer.requireContext())
                )
                container.setBackgroundColor(syncer.getAppTheme().getBackgroundColor(syncer.requireContext()))
            }
        }
        // Only on API 23 and up, and only while the panel is not expanded, the window is flagged
        // to draw the system bar backgrounds.
        if (!isSlidingPanelExpanded()) {
            val syncer = themeSyncer
            if (syncer.binding != null) {
                val activity = syncer.requireActivity()
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    val window = activity.window
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                    window.statusBarColor
                }
            }
        }
        _layoutBinding?.controls?.autoTurnOffLabel?.setTextColor(appTheme.getSecondaryColor(parentActivity))
        _layoutBinding?.controls?.speedLabel?.setTextColor(appTheme.getSecondaryColor(parentActivity))
    }

    /**
     * Rebuilds the whole controls layout from inflation on every configuration change handled by
     * the activity.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        rebindFragmentLayout()
    }

    override fun onPause() {
        super.onPause()
        // Clearing the flag makes the next onResume redraw views and theme.
        layoutFragmentDrawn = false
    }

    override fun onResume() {
        super.onResume()
        // The first resume after onViewCreated finds the flag already set and skips a second draw.
        if (!layoutFragmentDrawn) {
            drawFragmentLayout()
        }
    }

    /**
     * Back collapses the panel and consumes the event when the panel is expanded. Otherwise it
     * returns false so the activity handles the event.
     */
    override fun onBackPressed(): Boolean {
        return if (isSlidingPanelExpanded()) {
            expandPanel(false)
            true
        } else {
            false
        }
    }

    override fun onStop() {
        super.onStop()
        // The seek sync stops whenever the screen leaves the foreground. It restarts on the next
        // metadata bind or seek release.
        syncSeekbarTimer.stop()
    }

    /**
     * The periodic tick. It moves the seek bar, refreshes the bottom panel's progress, asks the
     * service to publish progress, and updates the remaining time and, for an end-of-section
     * alarm, the countdown.
     */
    fun syncSeekbarPosition() {
        updateSeekBar()
        bottomPanelView.updateProgress()
        parentActivity.getPlayerService().notifyPlaybackProgress()
        updateRemainingTimeText()
        if (isEndSectionAlarmSet()) {
            updateCDTimerText()
        }
    }

    /**
     * Writes the current file position as mm:ss with localized digits (for example, 65000 ms gives
     * "01:05") and moves the seek bar to it. The service is asked for the position twice, once for
     * the text and once for the bar.
     */
    fun updateSeekBar() {
        val playerService = parentActivity.getPlayerService()
        val book = playerService.activeBook
        if (book != null) {
            val position = playerService.getCurrentFilePosition(book).toLong()
            (layoutBinding.seekBar.positionText as AppCompatTextView).text = NumberFormatter.localizeDigits(
                String.format(
                    "%02d:%02d",
                    position / 60000,
                    position / 1000 % 60
                )
            )
            setSeekbarProgress(playerService.getCurrentFilePosition(book))
        }
    }

    /**
     * Shows the time left in the current file scaled by the saved speed, as mm:ss. The speed note
     * appears only for speeds above 1.0; for 1.0 and slower it is hidden. For example, a speed of
     * 1.5 formats as "(<label> 1.5)" with localized digits.
     */
    fun updateRemainingTimeText() {
        val playerService = parentActivity.getPlayerService()
        val book = playerService.activeBook
        if (book != null) {
            val remainingTime = getRemainingTime(
                playerService.getCurrentFilePosition(book),
                playerService.getActiveBookFile(book).duration
            )
            (layoutBinding.seekBar.remainingText as AppCompatTextView)
                .text = NumberFormatter.localizeDigits(
                String.format(
                    "%02d:%02d",
                    remainingTime / 60000,
                    remainingTime / 1000 % 60
                )
            )
            val playbackSpeed = parentActivity.getSharedPreferences(
                " ir.privazo.player.persistence.STORAGE",
                Context.MODE_PRIVATE
            ).getFloat("PlaybackSpeedKey", 1.0f)
            if (playbackSpeed > 1.0) {
                layoutBinding.seekBar.speedNoteText.visibility = View.VISIBLE
                layoutBinding.seekBar.speedNoteText.text = NumberFormatter.localizeDigits(
                    String.format(
                        "(%s %.1f)",
                        "سرعت",
                        playbackSpeed
                    )
                )
            } else {
                layoutBinding.seekBar.speedNoteText.visibility = View.GONE
            }
        }
    }

    /**
     * Remaining time is (duration − position) / speed, clamped at 0. For example, 600000 ms total,
     * 240000 ms played and speed 1.5 give 360000 / 1.5 = 240000 ms, shown as "04:00". A position
     * past the reported duration gives 0 rather than a negative value.
     */
    private fun getRemainingTime(position: Int, totalLength: Long): Long {
        val speed = parentActivity.getSharedPreferences(
            " ir.privazo.player.persistence.STORAGE",
            Context.MODE_PRIVATE
        )
            .getFloat(
                "PlaybackSpeedKey",
                1.0f
            )
        val remainingTime = ((totalLength - position) / speed).toLong()
        return if (remainingTime <= 0) 0 else remainingTime
    }

    /**
     * For a specific-time alarm, shows the countdown and passes this fragment to the service's
     * resetCDTimer as the countdown listener. For an end-of-section alarm, it only shows the text,
     * which updateCDTimerText fills. Otherwise it shows the plain label.
     */
    fun updateAutoTurnOffAlarm() {
        if (isSpecificTimeAlarmSet()) {
            displayAlarmText(true)
            parentActivity.getPlayerService().resetCDTimer(this@PlayerControlFragment)
        } else if (isEndSectionAlarmSet()) {
            displayAlarmText(true)
        } else {
            displayAlarmText(false)
        }
    }

    /**
     * Starts the service alarm for the given number of milliseconds, switches the button to
     * countdown mode and marks a countdown as active in CdTimerActiveKey.
     */
    private fun setTurnOffAlarm(milli: Long) {
        parentActivity.getPlayerService().setTurnOffAlarm(milli)
        displayAlarmText(true)
        val props =
            parentActivity.getSharedPreferences(" ir.privazo.player.persistence.STORAGE", Context.MODE_PRIVATE)
        val propsEditor = props.edit()
        propsEditor.putBoolean(
            "CdTimerActiveKey",
            true
        ).apply()
    }

    /**
     * When the service countdown ends, the button returns to its label and secondary tint.
     */
    override fun onCDFinish() {
        displayAlarmText(false)
    }

    /**
     * Formats each tick as mm:ss, for example 125000 ms gives "02:05".
     */
    override fun onCDTick(millisUntilFinished: Long) {
        layoutBinding.controls.countDownText.text = NumberFormatter.localizeDigits(
            String.format(
                "%02d:%02d",
                millisUntilFinished / 60000,
                millisUntilFinished / 1000 % 60
            )
        )
    }

    // An alarm result of -2 means "turn off at the end of the current section"
    fun isEndSectionAlarmSet(): Boolean {
        // Both the active flag and the stored result must agree; a stored -2 with the flag off
        // does not count.
        val setEndSectionAlarm = parentActivity.getSharedPreferences(
            " ir.privazo.player.persistence.STORAGE",
            Context.MODE_PRIVATE
        ).getBoolean("CdTimerActiveKey", false) && parentActivity.getSharedPreferences(
            " ir.privazo.player.persistence.STORAGE",
            Context.MODE_PRIVATE
        ).getInt("TurnOffAlarmResultKey", -1) == -2
        return setEndSectionAlarm
    }

    /**
     * True only when a countdown is marked active and the stored result is neither -2 (end of
     * section) nor -1 (the default when nothing is stored). For example, a stored 1800000 returns
     * true.
     */
    private fun isSpecificTimeAlarmSet(): Boolean {
        return parentActivity.getSharedPreferences(
            " ir.privazo.player.persistence.STORAGE",
            Context.MODE_PRIVATE
        ).getBoolean("CdTimerActiveKey", false) && parentActivity.getSharedPreferences(
            " ir.privazo.player.persistence.STORAGE",
            Context.MODE_PRIVATE
        ).getInt("TurnOffAlarmResultKey", -1) != -2 && parentActivity.getSharedPreferences(
            " ir.privazo.player.persistence.STORAGE",
            Context.MODE_PRIVATE
        )
            .getInt("TurnOffAlarmResultKey", -1) != -1
    }

    /**
     * The end-of-section countdown shows the same speed-scaled time left in the current file that
     * getRemainingTime computes for the remaining-time text.
     */
    fun updateCDTimerText() {
        val playerService = parentActivity.getPlayerService()
        val book = playerService.activeBook
        if (book != null) {
            val remainingTime = getRemainingTime(
                playerService.getCurrentFilePosition(book),
                playerService.getActiveBookFile(book).duration
            )
            layoutBinding.controls.countDownText.text = NumberFormatter.localizeDigits(
                String.format(
                    "%02d:%02d",
                    remainingTime / 60000,
                    remainingTime / 1000 % 60
                )
            )
        }
    }

    /**
     * In countdown mode the label is hidden, the countdown text is shown and the icon takes the
     * primary tint. Otherwise the label returns and the icon takes the secondary tint.
     */
    private fun displayAlarmText(alarmSet: Boolean) {
        if (alarmSet) {
            layoutBinding.controls.autoTurnOffLabel.visibility = View.GONE
            layoutBinding.controls.countDownText.visibility = View.VISIBLE
            val selectedButtonTintColor = appTheme.getPrimaryColor(parentActivity)
            arrayOf<ImageView?>(layoutBinding.controls.autoTurnOffIcon).forEach { icon ->
                icon?.setColorFilter(selectedButtonTintColor)
            }
        } else {
            layoutBinding.controls.countDownText.visibility = View.GONE
            layoutBinding.controls.autoTurnOffLabel.visibility = View.VISIBLE
            val deselectedButtonTintColor = appTheme.getSecondaryColor(parentActivity)
            arrayOf<ImageView?>(layoutBinding.controls.autoTurnOffIcon).forEach { icon ->
                icon?.setColorFilter(deselectedButtonTintColor)
            }
        }
    }

    /**
     * Works like displayAlarmText for the speed button: a custom speed shows its value with the
     * primary tint, and the default shows the label.
     */
    private fun displaySpeedText(playbackSpeedSet: Boolean) {
        if (playbackSpeedSet) {
            layoutBinding.controls.speedLabel.visibility = View.GONE
            layoutBinding.controls.speedText.visibility = View.VISIBLE
            val selectedButtonTintColor = appTheme.getPrimaryColor(parentActivity)
            arrayOf<ImageView?>(layoutBinding.controls.speedIcon).forEach { icon ->
                icon?.setColorFilter(selectedButtonTintColor)
            }
        } else {
            layoutBinding.controls.speedText.visibility = View.GONE
            layoutBinding.controls.speedLabel.visibility = View.VISIBLE
            val deselectedButtonTintColor = appTheme.getSecondaryColor(parentActivity)
            arrayOf<ImageView?>(layoutBinding.controls.speedIcon).forEach { icon ->
                icon?.setColorFilter(deselectedButtonTintColor)
            }
        }
    }

    /**
     * Opens the auto-turn-off dialog for the active file; it does nothing without a book. Each
     * opening registers the result listener again, and the fragment manager keeps one listener per
     * key, so the new one replaces the previous one. The listener is also tied to this fragment's
     * lifecycle.
     */
    private fun showAutoTurnOffDialog(

    ) {
        val playerService = parentActivity.getPlayerService()
        val activeBook = playerService.activeBook
        if (activeBook != null) {
            val activeBookFile = playerService.getActiveBookFile(activeBook)
            val autoTurnOffDialogFragment: DialogFragment =
                AutoTurnOffDialogFragment.newInstance(activeBookFile)
            // The dialog returns one int under "TurnOffAlarmResultKey". -1 means cancel, -2 means
            // end of the current section, and any other value is a time in milliseconds passed on
            // to onSpecificTimeResult.
            // The listener is registered on the manager that shows the dialog (the dialog posts
            // its result there) before it is shown.
            parentFragmentManager.setFragmentResultListener(
                TURN_OFF_DIALOG_LISTENER_KEY,
                this
            ) { _, result ->
                when (val alarmResult = result.getInt("TurnOffAlarmResultKey", -1)) {
                    -1 -> onCancelAlarmResult()
                    -2 -> onEndSectionResult()
                    else -> onSpecificTimeResult(alarmResult)
                }
            }
            autoTurnOffDialogFragment.show(
                parentFragmentManager,
                AUTO_TURN_OFF_DIALOG_TAG
            )
        }
    }

    /**
     * Any saved speed at least 0.1 away from 1.0 counts as set. For example, 1.05 is treated as
     * normal speed and 1.25 as custom.
     */
    private fun isPlaybackSpeedSet(): Boolean {
        val playbackSpeed: Float = parentActivity.getSharedPreferences(
            " ir.privazo.player.persistence.STORAGE",
            Context.MODE_PRIVATE
        )
            .getFloat(
                "PlaybackSpeedKey",
                1.0f
            )
        return Math.abs(playbackSpeed - 1.0) >= 0.1
    }

    /**
     * The speed is shown from Float.toString with localized digits plus a suffix from a string
     * resource. For example, 1.5 shows "1.5" and a whole speed of 2 shows "2.0".
     */
    fun updatePlaybackSpeedText(

    ) {
        if (isPlaybackSpeedSet()) {
            displaySpeedText(true)
            val playbackSpeed = parentActivity.getSharedPreferences(
                " ir.privazo.player.persistence.STORAGE",
                Context.MODE_PRIVATE
            )
                .getFloat(
                    "PlaybackSpeedKey",
                    1.0f
                )
            val speed = NumberFormatter.localizeDigits(playbackSpeed.toString())
            layoutBinding.controls.speedText.text = speed + getString(2131952941)
        } else {
            displaySpeedText(false)
        }
    }

    /**
     * After the speed dialog's buttons are used, the speed text and remaining time are refreshed,
     * because the remaining time divides by the saved speed.
     */
    private fun showPlayBackSpeedDialog() {
        val activeBook = parentActivity.getPlayerService().activeBook
        if (activeBook != null) {
            val activeBookFile =
                parentActivity.getPlayerService()
                    .getActiveBookFile(activeBook)
            val dialogFragment =
                PlaybackSpeedDialogFragment.newInstance(
                    activeBookFile
                )
            dialogFragment.setButtonsListener {
                updatePlaybackSpeedText()
                updateRemainingTimeText()
            }
            dialogFragment.show(
                parentFragmentManager,
                PLAY_BACK_SPEED_DIALOG_TAG
            )
        }
    }

    /**
     * Binds playback for the active book in order: file metadata (which also builds the download
     * switcher), bottom-panel height unless the activity suppresses the panel, the player-state
     * observer, the play/pause icon, the listeners, the speed button and the accessibility texts.
     * It needs layoutBinding, so it must follow inflateFragmentLayout with the same active book.
     */
    override fun initiateFragment() {
        val playerService = parentActivity.getPlayerService()
        val book = playerService.activeBook
        if (book != null) {
            updateControlMetadata(playerService.getActiveBookFile(book))
            if (!parentActivity.suppressBottomPanel) {
                bottomPanelView.updatePanelHeight(true)
            }
            subscribePlayerStateObserver()
            togglePlayingStateIcon(2131231653, 2131231654, layoutBinding.controls.playPauseButton)
            setControlListeners()
            initPlaybackSpeed()
            setContentDescription()
        }
    }

    private fun initPlaybackSpeed(

    ) {
        // Only the button's mode and tint are set here; the speed value text is written in
        // updatePlaybackSpeedText.
        displaySpeedText(isPlaybackSpeedSet())
    }

    fun showMoreDialog(

    ) {
        // The sheet finds this screen (a PlayerMoreClickListener) in the fragment manager that
        // shows it and calls back for gift, share and details.
        val fragment = PlayerMoreBottomSheetFragment()
        // Kept so that onPlayerStoppedActions can close the sheet if playback stops while it is
        // open.
        moreBottomSheetFragment = fragment
        fragment.show(parentFragmentManager, tag)
        Analytics.tracker?.log("ply_info_select")
    }

    /**
     * The dialog's cancel result, also reused when playback stops: the service alarm is dismissed
     * and the button shows its label.
     */
    fun onCancelAlarmResult() {
        parentActivity.getPlayerService().dismissTurnOffAlarm()
        displayAlarmText(false)
    }

    /**
     * Shows the countdown filled with the current file's remaining time. If a countdown was
     * already active, the service's timers are dismissed first. The countdown is then marked
     * active again, so isEndSectionAlarmSet depends on the stored result being -2.
     */
    fun onEndSectionResult() {
        displayAlarmText(true)
        updateCDTimerText()
        if (parentActivity.getSharedPreferences(" ir.privazo.player.persistence.STORAGE", Context.MODE_PRIVATE)
                .getBoolean("CdTimerActiveKey", false)
        ) {
            parentActivity.getPlayerService().dismissTimers()
        }
        parentActivity.getSharedPreferences(" ir.privazo.player.persistence.STORAGE", Context.MODE_PRIVATE)
            .edit().putBoolean("CdTimerActiveKey", true).apply()
    }

    /**
     * Clears any earlier alarm and service countdown, then starts both with the same millisecond
     * value, with this fragment as the tick listener. For example, 1800000 sets a 30-minute timer.
     */
    fun onSpecificTimeResult(time: Int) {
        if (parentActivity.getSharedPreferences(" ir.privazo.player.persistence.STORAGE", Context.MODE_PRIVATE)
                .getBoolean("CdTimerActiveKey", false)
        ) {
            parentActivity.getPlayerService().dismissTurnOffAlarm()
            parentActivity.getPlayerService().dismissCDTimer()
        }
        val milli = time.toLong()
        setTurnOffAlarm(milli)
        parentActivity.getPlayerService().setCDTimer(milli, this)
    }

    companion object {
        const val TAG: String = "PlayerControlFragment"
        /**
         * Results from the auto-turn-off dialog are received under this key, so they must be
         * posted under the same string.
         */
        const val TURN_OFF_DIALOG_LISTENER_KEY = "TurnOffDialogListenerKey"

        /**
         * The length in milliseconds of the shared-axis exit and return transitions.
         */
        private const val AXIS_TRANSITION_DURATION = 500L

        /** How often the seek bar follows the player. */
        private const val SEEK_SYNC_PERIOD_MS = 500L
        /**
         * The fragment-manager tags under which the two dialogs are shown.
         */
        private const val AUTO_TURN_OFF_DIALOG_TAG = "AutoTurnOffContainer"
        private const val PLAY_BACK_SPEED_DIALOG_TAG = "PlaybackSpeedDialogTag"

        /**
         * Creates the fragment with an empty arguments bundle; nothing is read from the arguments.
         */
        @JvmStatic
        fun newInstance(): PlayerControlFragment {
            val fragment =
                PlayerControlFragment()
            val args = Bundle()

            fragment.arguments = args
            return fragment
        }
    }
}
