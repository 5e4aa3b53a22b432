/*
 * Shows the index list, cover, title, contributors, duration and size of the book held by the
 * audio service's activeBook, as a sample player page. onViewCreated builds the card with
 * inflatePlayerIndexView and then calls applyTheme, which colors the views, fills them, attaches
 * click listeners and finally calls setupIndexList to fill the RecyclerView. A configuration
 * change clears the container and repeats that pair. A row click goes from onIndexItemClicked to
 * playIndexAt. While the host activity's hasSubscription flag is set, playIndexAt may swap the
 * service's active book to subscriptionBook before it selects the file and starts playback. Back
 * presses and panel collapses unwind that flag and subscriptionBook, then remove or pop this
 * fragment.
 */
package unnamed

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Guideline
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.transition.AutoTransition
import androidx.transition.TransitionInflater
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import ir.zennetro.presentation.BookCoverImageView
import ir.zennetro.presentation.LProgressWheel
import ir.privazo.dataprovider.data.BookWrapper
import ir.privazo.player.service.AudioPlayerService
import ir.privazo.player.ui.activity.AudioPlayerActivity
import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState

class PlayerIndexSampleFragment : BasePlayerFragment(), ImageBindingView {
    /**
     * Set up by applyTheme only in landscape on devices that are not low-end: it gets the views,
     * the context and two dimension heights, and is then registered as the app bar's offset
     * listener. It is lateinit, so reaching that branch before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var headerTranslation: AppBarOffsetListener
    /**
     * Stays null until setupIndexList finds a non-empty index list. onBackPressed, playIndexAt and
     * syncCurrentIndex dereference it with !!, so they rely on the list having been set up first.
     */
    var indexAdapter: PlayerIndexAdapter? = null
    /**
     * Assigned in onCreateView. Its flPlayerIndexRoot is the container that holds the inflated
     * index card and, in the subscription flow, the mini player.
     */
    var binding: FrameLayoutBinding? = null
    /**
     * Lateinit. applyTheme attaches the current views and host activity to it and then reads every
     * color and button background through it.
     */
    lateinit var themeSyncerForSample: ErrorStateHelper
    /**
     * Replaced each time inflatePlayerIndexView runs while the service has an active book. Without
     * an active book, the previous value is kept.
     */
    var playerIndexViews: PlayerIndexViews? = null
    /**
     * Together with coverImage, this is the pair that toggleLoading switches. Every refresh hook
     * and loading callback dereferences both with !!, so both must be set before any of those
     * callbacks fire.
     */
    var progressWheel: LProgressWheel? = null
    /**
     * Holds the event-bus subscription created in onCreate. onDestroy cancels it, so events stop
     * reaching this fragment once it is destroyed.
     */
    var disposable: Subscription2? = null
    var coverImage: ImageView? = null

    /**
     * Set to true only at the end of applyTheme and to false in onPause. onResume re-themes only
     * while it is false, so a resume after a pause rebuilds the content, and a resume without a
     * pause skips that work.
     */
    var isReady = false

    /**
     * Calls the base refresh, then hides the progress wheel, shows the cover, and rebinds the
     * cover images with error and empty drawables as fallbacks.
     */
    override fun refreshPlayerStateOnStart() {
        super.refreshPlayerStateOnStart()
        toggleLoading(
            coverImage!!, progressWheel!!,
            false
        )
        bindCoverImages(R.drawable.bg_error_bookcover, R.drawable.cover_empty, coverImage!!)
    }

    /**
     * Returns true when the back press is consumed here. The outcome depends on isCommandsEnabled,
     * the panel state and the host activity's subscription flags.
     */
    override fun onBackPressed(): Boolean {
        // Set before any branch, so the mode changes even when the method returns false and the
        // press is not consumed.
        PlayerModeHolder.current = PlayerMode.PLAYER_CONTROL_SAMPLE

        // With commands disabled, back only collapses an expanded panel. When the panel is already
        // collapsed, the press is passed on by returning false.
        if (!AudioPlayerService.isCommandsEnabled) {
            return if (isPanelExpanded()) {
                if (playerActivity!!.hasSubscription) {
                    // In the subscription flow, the mini player bar's root is detached from
                    // audioPlayerBarView, and the row highlight is cleared, with -1 meaning no row
                    // is selected.
                    audioPlayerBarView!!.removeView(audioPlayerBarView!!.binding.root)
                    indexAdapter!!.selected = -1
                }
                showPlayerControl(binding!!.flPlayerIndexRoot, true)
                setPanelExpanded(false)
                true
            } else {
                false
            }
        } else {
            // With commands enabled there are three cases. In the subscription flow, the bar
            // collapses and the press is consumed. With a pending play, the press is not consumed.
            // Otherwise this fragment is popped and the press is consumed.
            return if (playerActivity!!.hasSubscription) {
                showPlayerControl(binding!!.flPlayerIndexRoot, true)
                audioPlayerBarView!!.setPanelCollapsed(true)
                setPanelExpanded(false)
                true
            } else if (playerActivity!!.pendingPlay) {
                false
            } else {
                // Before popping, the cover shows its sample label again, but only when there is
                // an active book and the current card has a cover view.
                if (playerActivity!!.audioService!!.activeBook != null) {
                    if (playerIndexViews!!.coverView != null) {
                        playerIndexViews!!.coverView!!.showSampleLabel()
                    }
                }

                parentFragmentManager.popBackStack()
                true
            }
        }
    }

    /**
     * Performs the same cover and progress reset as the start hook, here on resume.
     */
    override fun refreshPlayerStateOnResume() {
        super.refreshPlayerStateOnResume()
        toggleLoading(
            coverImage!!, progressWheel!!,
            false
        )
        bindCoverImages(R.drawable.bg_error_bookcover, R.drawable.cover_empty, coverImage!!)
    }

    /**
     * Performs the same cover and progress reset, here on attach.
     */
    override fun refreshPlayerStateOnAttach() {
        super.refreshPlayerStateOnAttach()
        toggleLoading(
            coverImage!!, progressWheel!!,
            false
        )
        bindCoverImages(R.drawable.bg_error_bookcover, R.drawable.cover_empty, coverImage!!)
    }

    /**
     * Binds a single image view using the "control" tag string and the same error and empty
     * drawables as the other cover bindings.
     */
    override fun setImage(view: AppCompatImageView?) {
        bindCoverImage(
            R.drawable.bg_error_bookcover, R.drawable.cover_empty, "control",
            view
        )
    }

    /**
     * Unlike the other refresh hooks, this one does not call the base implementation. It only
     * performs the cover and progress reset.
     */
    override fun refreshPlayerStateOnCreate() {
        toggleLoading(
            coverImage!!, progressWheel!!,
            false
        )
        bindCoverImages(R.drawable.bg_error_bookcover, R.drawable.cover_empty, coverImage!!)
    }

    /**
     * Observes the playback controller's stateLiveData with this fragment as the lifecycle owner,
     * so the observer is dropped automatically when the fragment's lifecycle is destroyed. If the
     * service has no controller, nothing is observed.
     */
    override fun setImageWithProgress(
        view: AppCompatImageView,
        progressWheel: LProgressWheel
    ) {
        val playerBookInfo =
            playerActivity!!.audioService!!.playbackController?.stateLiveData
        if (playerBookInfo != null) {
            playerBookInfo.observe(
                this, ImageBindingView.PlayerObserverHolder(view, progressWheel, this)
            )
        }
    }

    /**
     * The index is looked up in the resolved book's index list, so an out-of-range index throws. A
     * file that is not downloaded plays only when the network is available; otherwise a
     * no-connection notice and an error dialog are shown and nothing plays. A downloaded file
     * plays even when offline.
     */
    override fun onIndexItemClicked(index: Int, view: View?) {
        val playerService = playerActivity!!.audioService
        val activeBook = playerService!!.activeBook
        if (activeBook != null) {
            val book = AppConstants.getIndexList(resolveBook(activeBook))[index]
            if (!playerService.isFileDownloaded(book)) {
                if (!AppUtils.isNetworkAvailable()) {
                    ConnectionErrorUtils.showNoConnection(playerActivity!!, false)
                    showErrorDialog(false, AudioPlayerUtils.noConnectionError)
                } else {
                    playIndexAt(index)
                }
            } else {
                playIndexAt(index)
            }
        }
    }

    /**
     * Returns this fragment as the transition listener for the page host.
     */
    override fun getTransitionListener(): PlayerPageFragment {
        return this
    }

    /**
     * This fixed tag is the name under which the page identifies this fragment.
     */
    override fun getFragmentTag(): String {
        return "PlayerIndexSampleFragmentTAG"
    }

    /**
     * Builds a new adapter on every call, including each applyTheme pass, and does nothing when
     * there is no active book or the index list is empty.
     */
    fun setupIndexList() {
        val playerService = playerActivity!!.audioService
        val activeBook = playerService!!.activeBook
        if (activeBook != null) {
            val indexList = AppConstants.getIndexList(resolveBook(activeBook))
            if (indexList.size > 0) {
                indexAdapter = PlayerIndexAdapter(this)

                val indexService = playerActivity!!.audioService!!
                val currentBook = indexService.activeBook
                // A row is pre-selected only when the service's book is not different from the
                // resolved book. In the subscription flow, it is also required that commands are
                // enabled. For example, with hasSubscription true and commands disabled, no row
                // starts highlighted.
                if (currentBook != null && !indexService
                        .isDifferentBook(resolveBook(currentBook))
                ) {
                    if (playerActivity!!.hasSubscription) {
                        if (AudioPlayerService.isCommandsEnabled) {
                            indexAdapter!!.selected = AudioPlayerService
                                .getCurrentFileIndex(currentBook)
                        }
                    } else {
                        indexAdapter!!.selected =
                            AudioPlayerService.getCurrentFileIndex(
                                currentBook
                            )
                    }
                }

                // Creates a vertical layout manager for the index list.
                val layoutManager =
                    RecyclerViewHelper.createLayoutManager(
                        playerActivity!!,
                        Orientation.VERTICAL, false, true
                    )
                RecyclerViewHelper.attachAdapter(
                    layoutManager, playerIndexViews!!.rvPlayerIndex,
                    indexAdapter!!
                )
                // Turning off change animations stops the highlighted row from cross-fading when
                // notifyItemChanged redraws it after a selection.
                indexAdapter!!.setItems(indexList, true)
                (playerIndexViews!!.rvPlayerIndex.itemAnimator as SimpleItemAnimator)
                    .supportsChangeAnimations = false
            }
        }
    }

    /**
     * Shows the progress wheel in place of the cover while the player is loading.
     */
    override fun showLoading() {
        toggleLoading(
            coverImage!!, progressWheel!!,
            true
        )
    }

    /**
     * In the subscription flow the service's active book is swapped to subscriptionBook whenever
     * it differs from the resolved book. With commands enabled, the outgoing book's progress is
     * normalized first. lastAudioFileIndex is written to the service's active book after the swap,
     * so the bar and the highlighted row follow the book now playing.
     */
    fun playIndexAt(index: Int) {
        // The service and its active book are read once here. The id passed to selectAudioFile
        // further down comes from resolveBook of this captured book, even if the active book is
        // swapped in the subscription branch.
        val playerService = playerActivity!!.audioService!!
        val activeBook = playerService.activeBook
        if (activeBook != null) {
            if (playerActivity!!.hasSubscription) {
                val sampleService = playerActivity!!.audioService!!
                val currentBook = sampleService.activeBook
                if (currentBook != null) {
                    if (AudioPlayerService.isCommandsEnabled) {
                        if (sampleService.isDifferentBook(
                                resolveBook(
                                    currentBook
                                )
                            )
                        ) {
                            // Progress of the outgoing book is normalized before subscriptionBook
                            // replaces it as the service's active book.
                            sampleService.normalizeProgress(currentBook)
                            sampleService.activeBook = subscriptionBook
                            sampleService.activeBook?.lastAudioFileIndex =
                                index
                            audioPlayerBarView!!.bindBookInfo()
                        } else {
                            // When the book is unchanged, the index is written straight to the
                            // current book and the bar is rebound to show it.
                            currentBook.lastAudioFileIndex =
                                index
                            audioPlayerBarView!!.bindBookInfo()
                        }
                    } else {
                        if (sampleService.isDifferentBook(
                                resolveBook(
                                    currentBook
                                )
                            )
                        ) {
                            // Without commands, the swap happens with no progress normalization.
                            // The index is then written to whichever book is active after the
                            // swap.
                            sampleService.activeBook = subscriptionBook
                        }
                        sampleService.activeBook?.lastAudioFileIndex =
                            index
                        audioPlayerBarView!!.bindBookInfo()
                    }
                }
            }
            // Highlights and redraws the chosen row before playback starts, so the list reflects
            // the click at once.
            indexAdapter!!.selected = index
            indexAdapter!!.notifyItemChanged(index)
            // For example, with hasSubscription true and subscriptionBook set, the id is the
            // subscription book's id. Otherwise it is the active book's own id.
            playerService.selectAudioFile(resolveBook(activeBook).id, index, true)
            // Stops the countdown timer before play is issued. Playback is skipped quietly when
            // the service has no playback controller.
            playerService.stopCdTimer()
            val playbackController = playerService.playbackController
            playbackController?.transportControls?.play()
            // Shown after play has been requested.
            showVolumeDialog()
        }
    }

    /**
     * Shows the progress wheel while the player prepares.
     */
    override fun showLoadingOnPrepare() {
        toggleLoading(
            coverImage!!, progressWheel!!,
            true
        )
    }

    /**
     * On error the wheel is shown as well, not the cover.
     */
    override fun showLoadingOnError() {
        toggleLoading(
            coverImage!!, progressWheel!!,
            true
        )
    }

    /**
     * Selects and redraws the row at the active book's lastAudioFileIndex, keeping the list in
     * step with playback that was started elsewhere.
     */
    override fun syncCurrentIndex() {
        val activeBook = playerActivity!!.audioService!!.activeBook
        if (activeBook != null) {
            val pos = activeBook.lastAudioFileIndex
            indexAdapter!!.selected = pos
            indexAdapter!!.notifyItemChanged(pos)
        }
    }

    /**
     * After the base handling, the cover is reset to the empty drawable and made visible again,
     * with the progress wheel hidden.
     */
    override fun onPlayerStateChanged(type: UiScheduler) {
        super.onPlayerStateChanged(type)
        coverImage!!.setImageResource(R.drawable.cover_empty)
        toggleLoading(
            coverImage!!, progressWheel!!,
            false
        )
    }

    /**
     * Only a transition to COLLAPSED is handled; every other panel state is ignored.
     */
    override fun onSheetStateChanged(oldState: PanelState, newState: PanelState) {
        if (newState === PanelState.COLLAPSED) {
            if (!AudioPlayerService.isCommandsEnabled) {
                // With commands disabled, the activity's playerObserver is first detached from the
                // control fragment's bookLiveData, if both exist.
                val mainActivity = playerActivity
                mainActivity!!.playerObserver?.let {
                    mainActivity.playerControlFragment?.bookLiveData?.removeObserver(
                        it
                    )
                }
                // In the subscription flow, the flag and subscriptionBook are cleared and the
                // fragment is removed with no animation. commitAllowingStateLoss lets this removal
                // run after the activity state is saved without throwing. Otherwise the back stack
                // is popped.
                if (playerActivity!!.hasSubscription) {
                    playerActivity!!.hasSubscription = false
                    subscriptionBook = null
                    // The isAdded guard keeps parentFragmentManager from being used once the
                    // fragment is detached, where accessing it would throw.
                    if (isAdded) {
                        parentFragmentManager
                            .beginTransaction()
                            .setCustomAnimations(0, 0)
                            .remove(this)
                            .commitAllowingStateLoss()
                    }
                } else {
                    if (isAdded) {
                        parentFragmentManager.popBackStack()
                    }
                }
            } else {
                // With commands enabled, the fragment stays in place. In the subscription flow,
                // player control is shown unless a play is pending, and the subscription state is
                // cleared.
                val mainActivity = playerActivity!!
                if (mainActivity.hasSubscription) {
                    if (!mainActivity.pendingPlay) {
                        mainActivity.showPlayerControl(false, false)
                    }
                    mainActivity.hasSubscription = false
                    subscriptionBook = null
                }
            }
        }
    }

    /**
     * Landscape and portrait use different header views, so the card is rebuilt. The container is
     * emptied first so that two cards are never stacked.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        binding!!.flPlayerIndexRoot.removeAllViews()
        inflatePlayerIndexView()
        applyTheme()
    }

    /**
     * Subscribes to AudioBookFilesRetrievedColdEvent on the player store's event bus, passing this
     * fragment to the callback. onDestroy cancels the subscription.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        disposable = playerStore().eventBus
            .observe(AudioBookFilesRetrievedColdEvent::class.java).subscribe(MultiCallback(this, 29))
        arguments
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding's root is returned as the fragment view, and it later receives the card in
        // flPlayerIndexRoot.
        binding = FrameLayoutBinding.inflate(inflater, container)
        return binding!!.root
    }

    /**
     * Cancels the event-bus subscription only if onCreate created one.
     */
    override fun onDestroy() {
        super.onDestroy()
        disposable?.let { SubscriptionUtils.cancel(it) }
    }

    override fun onPause() {
        super.onPause()
        // Clearing the flag makes the next onResume run applyTheme again.
        isReady = false
    }

    /**
     * Re-themes only after a pause and only while the service has an active book, so the first
     * resume after onViewCreated does no extra work.
     */
    override fun onResume() {
        super.onResume()
        if (!isReady) {
            if (playerActivity!!.audioService!!.activeBook != null) {
                applyTheme()
            }
        }
    }

    /**
     * Shared-element transitions for the cover are inflated only on devices that are not low-end.
     * Enter and return AutoTransitions are set on every device.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!deviceProfile().isLowEnd()) {
            sharedElementEnterTransition =
                TransitionInflater.from(binding!!.root.context)
                    .inflateTransition(R.transition.image_shared_element_transition)
            sharedElementReturnTransition =
                TransitionInflater.from(binding!!.root.context)
                    .inflateTransition(R.transition.image_shared_element_transition)
        }
        enterTransition = AutoTransition()

        returnTransition = AutoTransition()
        inflatePlayerIndexView()
        applyTheme()
        // readyState is set to true only after the card is inflated and themed, so anything
        // waiting on it sees populated views.
        readyState.setValue(true)
    }

    /** Prefers the subscription book while the subscription flow is shown. */
    fun resolveBook(input: BookWrapper): BookWrapper {
        return if (playerActivity!!.hasSubscription) {
            subscriptionBook ?: input
        } else {
            input
        }
    }

    /**
     * Does nothing when the service has no active book. The layout is inflated without a parent
     * and then added to flPlayerIndexRoot by hand further down.
     */
    fun inflatePlayerIndexView() {
        if (playerActivity!!.audioService!!.activeBook != null) {
            val inflater = layoutInflater
            val parent = inflater.inflate(R.layout.view_card_player_index_sample, null, false)
            // Every optional view is looked up as nullable, because each orientation's layout
            // contains only some of these headers. Missing ones stay null in PlayerIndexViews.
            val collapsingToolbar =
                ViewBindings.findChildViewById<CollapsingToolbarLayout>(parent, R.id.collapsing_toolbar)
            ViewBindings.findChildViewById<Guideline>(parent, R.id.guideline_1)
            ViewBindings.findChildViewById<Guideline>(parent, R.id.guideline_2)
            ViewBindings.findChildViewById<Guideline>(parent, R.id.guideline_3)
            ViewBindings.findChildViewById<Guideline>(parent, R.id.guideline_4)
            ViewBindings.findChildViewById<Guideline>(parent, R.id.guideline_5)
            ViewBindings.findChildViewById<Guideline>(parent, R.id.guideline_6)
            val coverView = ViewBindings.findChildViewById<BookCoverImageView>(parent, R.id.iv_cover)
            val appBar = ViewBindings.findChildViewById<AppBarLayout>(parent, R.id.app_bar)
            val toolbarHeaderView = ViewBindings.findChildViewById<View>(parent, R.id.layout_toolbar_header)
            val toolbarHeader =
                if (toolbarHeaderView != null) ToolbarHeaderViews.bind(toolbarHeaderView) else null
            // Bound for validation only; this header is not kept in the binding.
            val placeholderView = ViewBindings.findChildViewById<View>(parent, R.id.layout_header_placeholder)
            if (placeholderView != null) {
                LandscapeHeaderViews.bind(placeholderView)
            }
            val infoView = ViewBindings.findChildViewById<View>(parent, R.id.layout_book_info)
            val infoViews = if (infoView != null) BookInfoViews.bind(infoView) else null
            val landscapeHeaderView =
                ViewBindings.findChildViewById<View>(parent, R.id.layout_landscape_header)
            val landscapeHeader =
                if (landscapeHeaderView != null) LandscapeHeaderViews.bind(landscapeHeaderView) else null
            val actionView = ViewBindings.findChildViewById<View>(parent, R.id.layout_audio_actions)
            val actionViews = if (actionView != null) AudioActionViews.bind(actionView) else null
            val indexList = ViewBindings.findChildViewById<RecyclerView>(parent, R.id.rvPlayerIndex)
            // rvPlayerIndex is the only required view. Its absence throws a NullPointerException
            // that names the resource.
            if (indexList == null) {
                val resourceName = parent.resources.getResourceName(R.id.rvPlayerIndex)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            val divider = ViewBindings.findChildViewById<View>(parent, R.id.view_divider)
            playerIndexViews = PlayerIndexViews(
                parent, collapsingToolbar, coverView, appBar, toolbarHeader, infoViews,
                landscapeHeader, actionViews, parent, indexList, divider
            )
            binding!!.flPlayerIndexRoot.addView(playerIndexViews!!.root)
            // In the subscription flow, a mini player is added to the same container.
            if (playerActivity!!.hasSubscription) {
                val container = binding!!.flPlayerIndexRoot
                addMiniPlayerView(container)

                // When the panel is not expanded, the bar is shown after 800 ms if commands are
                // enabled and bound after 100 ms if they are disabled. When the panel is expanded,
                // the bar is made fully transparent instead.
                if (!isPanelExpanded()) {
                    if (AudioPlayerService.isCommandsEnabled) {
                        UiScheduler.launchDelayed(800L, ShowPlayerBarLambda(this, null))
                    } else {
                        UiScheduler.launchDelayed(100L, BindPlayerBarLambda(this, null))
                    }
                } else {
                    audioPlayerBarView!!.binding.root.setAlpha(0f)
                }
            }
        }
    }

    /**
     * Runs in three parts: colors, which are applied only with an active book; content, also only
     * with an active book; and click listeners followed by setupIndexList, which run every time.
     * It ends by setting isReady.
     */
    fun applyTheme() {
        if (playerActivity!!.audioService!!.activeBook != null) {
            val syncer = themeSyncerForSample
            syncer.attach(
                playerIndexViews!!,
                playerActivity!!
            )
            val backgroundViews = syncer.views()
            // The status bar color comes from the theme, so it follows the page's colors.
            SystemBarUtils.setStatusBarColor(
                syncer.hostActivity(),
                syncer.theme().statusBarColor(syncer.context())
            )
            // In landscape, the app bar and the landscape header's two dividers are colored. In
            // portrait, the content view background and the divider are colored.
            if (ViewUtils.isLandscape(syncer.context())) {
                backgroundViews.appBar?.setBackgroundColor(syncer.theme().backgroundColor(syncer.context()))
                val header = backgroundViews.landscapeHeader
                header?.bottomDivider?.setBackgroundColor(syncer.theme().dividerColor(syncer.context()))
                header?.topDivider?.setBackgroundColor(syncer.theme().dividerColor(syncer.context()))
            } else {
                val backgroundColor = syncer.theme().backgroundColor(syncer.context())
                backgroundViews.contentView.setBackgroundColor(backgroundColor)
                backgroundViews.divider?.setBackgroundColor(syncer.theme().dividerColor(syncer.context()))
            }

            // Titles take the title color, and every info text takes the subtitle color. Any view
            // that is null in the current layout is skipped through the safe calls.
            val textViews = syncer.views()
            if (ViewUtils.isLandscape(syncer.context())) {
                ViewUtils.setTextColor(
                    syncer.theme().titleColor(syncer.context()),
                    textViews.landscapeHeader?.title
                )
            } else {
                ViewUtils.setTextColor(
                    syncer.theme().titleColor(syncer.context()),
                    textViews.toolbarHeader?.title as AppCompatTextView?
                )
            }
            val subtitleColor = syncer.theme().subtitleColor(syncer.context())
            val infoTexts = textViews.infoViews
            ViewUtils.setTextColor(
                subtitleColor,
                infoTexts?.authorsText, infoTexts?.narratorsText, infoTexts?.sizeText,
                infoTexts?.durationText, infoTexts?.infoLabel
            )

            // Back buttons are tinted with the title color, and the info icons with the icon
            // color.
            val iconViews = syncer.views()
            if (ViewUtils.isLandscape(syncer.context())) {
                ViewUtils.setImageTint(
                    syncer.theme().titleColor(syncer.context()),
                    iconViews.landscapeHeader?.backButton
                )
            } else {
                ViewUtils.setImageTint(
                    syncer.theme().titleColor(syncer.context()),
                    iconViews.toolbarHeader?.backButton as AppCompatImageView?
                )
            }
            val iconColor = syncer.theme().iconColor(syncer.context())
            val infoIcons = iconViews.infoViews
            ViewUtils.setImageTint(
                iconColor,
                infoIcons?.authorsIcon, infoIcons?.durationIcon, infoIcons?.sizeIcon
            )

            // Each button gets its own drawable from a separate buttonBackground call; one
            // drawable instance is not shared between the buttons.
            val buttonViews = syncer.views()
            if (ViewUtils.isLandscape(syncer.context())) {
                val header = buttonViews.landscapeHeader
                val audioButton = (header?.actionViews as AudioActionViews?)?.audioButton
                audioButton?.background = syncer.theme().buttonBackground(syncer.context())
                val backButton = header?.backButton
                backButton?.background = syncer.theme().buttonBackground(syncer.context())
            } else {
                val audioButton = buttonViews.actionViews?.audioButton
                audioButton?.background = syncer.theme().buttonBackground(syncer.context())
                val backButton = buttonViews.toolbarHeader?.backButton as AppCompatImageView?
                backButton?.background = syncer.theme().buttonBackground(syncer.context())
            }
        }

        // Orientation lock is released here, allowing rotation, which onConfigurationChanged then
        // handles by rebuilding the card.
        setOrientationLocked(false)
        val book = playerActivity!!.audioService!!.activeBook
        if (book != null) {
            val coverBook = playerActivity!!.audioService!!.activeBook
            if (coverBook != null) {
                // Marks the cover as an audiobook cover, then loads the image 50 ms later on the
                // UI scheduler.
                playerIndexViews!!.coverView?.setAudioBookCover(true)
                UiScheduler.launchDelayed(50L, LoadBookCoverLambda(this, coverBook, null))
            }
            val contributorsBook = playerActivity!!.audioService!!.activeBook
            if (contributorsBook != null) {
                // Both contributor entries come from the resolved book. A missing entry is shown
                // as "..." rather than left blank.
                val authors = AppConstants.getContributors(resolveBook(contributorsBook))[1]
                val narrators = AppConstants.getContributors(resolveBook(contributorsBook))[4]
                if (authors != null) {
                    val names = AppUtils.joinNames(authors)
                    playerIndexViews!!.infoViews?.authorsText?.text = names
                } else {
                    playerIndexViews!!.infoViews?.authorsText?.text = "..."
                }
                if (narrators != null) {
                    val names = AppUtils.joinNames(narrators)
                    playerIndexViews!!.infoViews?.narratorsText?.text = names
                } else {
                    playerIndexViews!!.infoViews?.narratorsText?.text = "..."
                }
            }

            // The landscape branch fills the landscape header and its audio button. It also
            // configures how the collapsing toolbar scrolls.
            if (ViewUtils.isLandscape(playerActivity!!)) {
                playerIndexViews!!.landscapeHeader?.title?.text = resolveBook(book).title
                playerIndexViews!!.infoViews?.durationText?.text =
                    AppConstants.formatDuration(resolveBook(book).getTotalDuration(false))
                playerIndexViews!!.infoViews?.sizeText?.text =
                    AppConstants.formatSize(resolveBook(book).totalSize)
                val audioButton =
                    (playerIndexViews!!.landscapeHeader?.actionViews as AudioActionViews?)?.audioButton
                if (audioButton != null) {
                    bindAudioButton(
                        resolveBook(book), audioButton,
                        themeProvider.resolveTheme(playerActivity!!)
                    )
                }
                // On devices that are not low-end, the toolbar gets collapsing scroll flags, and
                // headerTranslation is wired to the app bar's offsets. It receives the header and
                // toolbar heights from dimension resources.
                if (!playerActivity!!.deviceProfile.isLowEnd()) {
                    val toolbar = playerIndexViews!!.collapsingToolbar
                    val toolbarParams = toolbar?.layoutParams as AppBarLayout.LayoutParams?
                    if (toolbarParams != null) {
                        // SCROLL | EXIT_UNTIL_COLLAPSED | SNAP
                        toolbarParams.scrollFlags = 19
                    }
                    if (toolbar != null) {
                        toolbar.layoutParams = toolbarParams
                    }
                    val translation = headerTranslation
                    val views = playerIndexViews!!
                    translation.views = views
                    val context = views.root.context
                    translation.context = context
                    translation.headerHeight =
                        context.resources.getDimension(R.dimen.player_index_header_height)
                    translation.toolbarHeight =
                        translation.context.resources.getDimension(R.dimen.player_index_toolbar_height)
                    val appBar = views.appBar
                    appBar?.addOnOffsetChangedListener(translation)
                    val params = appBar?.layoutParams as CoordinatorLayout.LayoutParams
                    // The app bar's CoordinatorLayout params may have no behavior. A default
                    // AppBarLayout.Behavior is installed so the cast and setDragCallback that
                    // follow succeed.
                    if (params.behavior == null) {
                        params.behavior = AppBarLayout.Behavior()
                    }
                    (params.behavior as AppBarLayout.Behavior).setDragCallback(AppBarDragCallback())
                } else {
                    // On low-end devices, clearing all scroll flags keeps the toolbar from
                    // scrolling or collapsing.
                    val toolbar = playerIndexViews!!.collapsingToolbar
                    val toolbarParams = toolbar?.layoutParams as AppBarLayout.LayoutParams?
                    if (toolbarParams != null) {
                        toolbarParams.scrollFlags = 0
                    }
                    if (toolbar != null) {
                        toolbar.layoutParams = toolbarParams
                    }
                }
            } else {
                (playerIndexViews!!.toolbarHeader?.title as AppCompatTextView?)?.text =
                    resolveBook(book).title
                playerIndexViews!!.infoViews?.durationText?.text =
                    AppConstants.formatDuration(resolveBook(book).getTotalDuration(false))
                playerIndexViews!!.infoViews?.sizeText?.text =
                    AppConstants.formatSize(resolveBook(book).totalSize)
                val audioButton = playerIndexViews!!.actionViews?.audioButton
                if (audioButton != null) {
                    bindAudioButton(
                        resolveBook(book), audioButton,
                        themeProvider.resolveTheme(playerActivity!!)
                    )
                }
            }
            // Player control is shown with no container and false, after the header content is
            // filled.
            showPlayerControl(null, false)
            val landscapeHeader = playerIndexViews!!.landscapeHeader
            // Only the landscape layout has this header. There the title is set, the cover is
            // refreshed, and its height is fixed at 80 dp converted to pixels for this activity.
            if (landscapeHeader != null) {
                landscapeHeader.title?.text = resolveBook(book).title
                playerIndexViews!!.coverView?.refreshCover()
                playerIndexViews!!.coverView?.fixedHeight = DisplayUtils.dpToPx(80.0f, activity)
            }
        }

        // Back-button listeners are attached according to orientation, followed by listeners on
        // the info block and the cover. Each listener is built with this fragment and its own
        // number.
        val context = playerIndexViews!!.root.context
        if (ViewUtils.isLandscape(context)) {
            playerIndexViews!!.landscapeHeader?.backButton
                ?.setOnClickListener(PlayerIndexClickListener(this, 0))
        } else {
            (playerIndexViews!!.toolbarHeader?.backButton as AppCompatImageView?)
                ?.setOnClickListener(PlayerIndexClickListener(this, 1))
        }
        playerIndexViews!!.infoViews?.root?.setOnClickListener(PlayerIndexClickListener(this, 2))
        playerIndexViews!!.coverView?.setOnClickListener(PlayerIndexClickListener(this, 3))
        // The index list is rebuilt on every theme pass, so a rotation or resume also resets the
        // adapter and its selection.
        setupIndexList()
        isReady = true
    }

    companion object {
        const val DEFAULT_STATE = 0

        @JvmStatic
        fun toggleLoading(progress: ImageView, progressWheel: LProgressWheel, show: Boolean) {
            if (show) {
                progressWheel.visibility = View.VISIBLE
                progress.visibility = View.GONE
            } else {
                progressWheel.visibility = View.GONE
                progress.visibility = View.VISIBLE
            }
        }
    }
}
