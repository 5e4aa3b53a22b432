/*
 * Shows the audio files of the playback service's current book as a list, under a header with
 * cover, credits, title, total size, total duration and a download panel. onCreateView inflates a
 * frame, onViewCreated calls setupPlayerViews to build the PlayerIndexViews binding and an
 * ActiveDownloadState view, then bindPlayerUi to colour and fill them, which ends in
 * setupIndexList creating the adapter and scroll listener. The isLoaded flag decides whether
 * onResume rebinds, and onPause clears it. The host activity's isFree flag changes which book
 * resolveBook returns and how back presses, panel collapses and taps behave. The play-state
 * callbacks all swap between the cover image and a progress wheel through setLoadingState.
 */
package unnamed

import android.content.res.Configuration
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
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
import ir.zennetro.presentation.recyclerview.layoutmanager.BaseLinearLayoutManager
import ir.privazo.dataprovider.data.BookFile
import ir.privazo.dataprovider.data.BookWrapper
import ir.privazo.player.service.AudioPlayerService
import ir.privazo.player.ui.fragments.audioplayer.AudioPlayerFragmentViewModel
import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState

/**
 * The fragment registers itself as its own PlayerListener (see getPlayerListener), so the
 * play-state overrides below are the callbacks it receives.
 */
class PlayerIndexFragment :
    BaseFragment(),
    ImageBindingView,
    TaggedScreen {

    companion object {
        const val INITIAL_POSITION = 0

        /**
         * Exactly one of the two views is visible afterwards: show = true makes the wheel VISIBLE
         * and the image GONE, show = false the reverse. GONE is used so the hidden view also gives
         * up its layout space.
         */
        fun setLoadingState(view: ImageView, wheel: LProgressWheel, show: Boolean) {
            when (show) {
                true -> {
                    wheel.visibility = View.VISIBLE
                    view.visibility = View.GONE
                }
                false -> {
                    wheel.visibility = View.GONE
                    view.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * This field and coverImage must be set before any play-state callback runs, because each of
     * those callbacks dereferences both with !!.
     */
    var progressWheel: LProgressWheel? = null
    var coverImage: ImageView? = null
    /**
     * Set to true at the end of bindPlayerUi and back to false in onPause; onResume rebinds the UI
     * only while it is false.
     */
    var isLoaded = false
    /**
     * Built in setupPlayerViews and added inside the binding root; refreshed on resume, on track
     * change and after download actions.
     */
    var downloadView: ActiveDownloadState? = null
    /**
     * Bus subscription opened in onCreate and disposed in onDestroy.
     */
    var subscription: Subscription? = null
    /**
     * These three lateinit helpers are read by bindPlayerUi and onFileDownloadChanged, so they
     * must be assigned before those run or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var headerTranslation: HeaderTranslation
    lateinit var downloadViewHelper: AppHelpers
    lateinit var themeSyncer: ErrorStateHelper
    /**
     * Set in onCreateView; its flPlayerIndexRoot is the container that setupPlayerViews fills and
     * onConfigurationChanged empties.
     */
    var frameBinding: FrameLayoutBinding? = null
    /**
     * Replaced with a new view tree on every setupPlayerViews call, so references to its old
     * children go stale after a configuration change.
     */
    var binding: PlayerIndexViews? = null
    var adapter: PlayerIndexAdapter? = null
    /**
     * Kept so setupIndexList can remove the listener it added last time before adding a new one;
     * bindPlayerUi runs again on resume over the same RecyclerView.
     */
    private var indexScrollListener: RecyclerView.OnScrollListener? = null
    var layoutManager: BaseLinearLayoutManager? = null

    override fun getFragmentTag(): String = "PlayerIndexFragmentTAG"

    override fun getPlayerListener(): PlayerListener = this

    override fun showLoading() = setLoadingState(coverImage!!, progressWheel!!, true)

    /**
     * Moves the adapter's current row to the book's lastAudioFileIndex and redraws that row. Does
     * nothing when the service has no book; otherwise the adapter must already exist.
     */
    override fun syncIndexPosition() {
        val book = playerActivity!!.playbackService!!.book
        if (book != null) {
            val lastAudioFileIndex = book.lastAudioFileIndex
            adapter!!.currentIndex = lastAudioFileIndex
            notifyIndexChanged(lastAudioFileIndex)
        }
    }

    /**
     * Whatever the new state, the cover goes back to the play icon and the loading wheel is
     * hidden.
     */
    override fun onPlayerStateChanged(type: PlayerState) {
        super.onPlayerStateChanged(type)

        coverImage!!.setImageResource(R.drawable.mf_audio_play)
        setLoadingState(coverImage!!, progressWheel!!, false)
    }

    /**
     * Returns true when the press is consumed here and false to let the host handle it. With the
     * service inactive, only an expanded panel is consumed. With it active, free mode always
     * collapses; outside free mode a bound service passes the press on, and an unbound one pops
     * this fragment.
     */
    override fun handleBackPress(): Boolean {
        // Set before any branch so the mode is updated even when the press is passed back to the
        // host.
        UiState.current = PlayerMode.PLAYER_CONTROL

        return when {
            !AudioPlayerService.active -> when (isPanelExpanded()) {
                true -> {
                    // In free mode the control view is detached and the adapter's current index
                    // set to -1 before collapsing.
                    if (playerActivity!!.isFree) {
                        val controls = views!!
                        controls.removeView(controls.binding.root)
                        adapter!!.currentIndex = -1
                    }
                    applyContainerState(frameBinding!!.flPlayerIndexRoot, true)
                    setPanelExpanded(false)
                    true
                }
                else -> false
            }
            else -> when (playerActivity!!.isFree) {
                true -> {
                    applyContainerState(frameBinding!!.flPlayerIndexRoot, true)
                    views!!.setPanelCollapsed(true)
                    setPanelExpanded(false)
                    true
                }
                else -> when (playerActivity!!.isServiceBound) {
                    true -> false
                    else -> {
                        parentFragmentManager.popBackStack()
                        true
                    }
                }
            }
        }
    }

    /**
     * Binds the pause and play drawables to the given image under the "control" key.
     */
    override fun setImage(img: AppCompatImageView) {
        bindPlayIcon(R.drawable.mf_audio_pause, R.drawable.mf_audio_play, "control", img)
    }

    /**
     * These four refresh methods share one body: hide the wheel, then set the play or pause image
     * on the cover. Only refreshControls skips the super call.
     */
    override fun resetControls() {
        super.resetControls()

        setLoadingState(coverImage!!, progressWheel!!, false)
        setImageWithProgress(R.drawable.mf_audio_pause, R.drawable.mf_audio_play, coverImage!!)
    }

    override fun restorePlayButton() {
        super.restorePlayButton()

        setLoadingState(coverImage!!, progressWheel!!, false)
        setImageWithProgress(R.drawable.mf_audio_pause, R.drawable.mf_audio_play, coverImage!!)
    }

    override fun refreshPlayButton() {
        super.refreshPlayButton()

        setLoadingState(coverImage!!, progressWheel!!, false)
        setImageWithProgress(R.drawable.mf_audio_pause, R.drawable.mf_audio_play, coverImage!!)
    }

    override fun refreshControls() {
        setLoadingState(coverImage!!, progressWheel!!, false)
        setImageWithProgress(R.drawable.mf_audio_pause, R.drawable.mf_audio_play, coverImage!!)
    }

    /**
     * Observes the playback manager's state LiveData with this fragment as lifecycle owner, so
     * LiveData drops the observer once the fragment is destroyed. When playbackManager is null
     * nothing is observed.
     */
    override fun bindPlayState(view: AppCompatImageView, wheel: LProgressWheel) {
        val playerListener = playerActivity!!.playbackService!!.playbackManager?.stateLiveData

        playerListener?.observe(this@PlayerIndexFragment, LiveDataCallback(12,
            VisibilityAnimationCallback(this@PlayerIndexFragment, view, 3, wheel)))
    }

    /**
     * Same effect as showLoading: wheel shown, cover hidden.
     */
    override fun showLoadingIndicator() = setLoadingState(coverImage!!, progressWheel!!, true)

    override fun showLoadingOverlay() = setLoadingState(coverImage!!, progressWheel!!, true)

    /**
     * Index counts into the files of resolveBook(book), so in free mode it refers to the
     * fragment's own book. A downloaded file plays at once; otherwise playback needs a network,
     * and without one the no-network notice and offline message state are shown instead.
     */
    override fun onAudioItemClick(index: Int, view: View) {
        val service = playerActivity!!.playbackService!!
        val book = service.book
        if (book != null) {
            val file: BookFile = AppUtils3.getFiles(resolveBook(book))[index]
            when (service.isFileDownloaded(file)) {
                true -> playAudioAt(index)
                else -> when (AppUtils.isNetworkAvailable()) {
                    true -> playAudioAt(index)
                    else -> {
                        ThemeUtils.showNoNetwork(playerActivity!!, false)
                        showMessageState(false, MessageType.OFFLINE)
                    }
                }
            }
        }
    }

    /**
     * Only a transition to COLLAPSED matters. Service active: free mode ends, and the player
     * control is shown first if the service is not bound. Service inactive: the host's player
     * observer is detached, then free mode removes this fragment without animation and normal mode
     * pops it.
     */
    override fun onPanelStateChanged(oldState: PanelState, newState: PanelState) {
        if (newState == PanelState.COLLAPSED) {
            when (AudioPlayerService.active) {
                true -> if (playerActivity!!.isFree) {
                    if (!playerActivity!!.isServiceBound) {
                        playerActivity!!.showPlayerControl(false, false)
                    }
                    playerActivity!!.isFree = false
                    // Clearing the fragment's book makes resolveBook fall back to the wrapper it
                    // is given.
                    book = null
                }
                else -> {
                    val hostActivity = playerActivity!!
                    val observer = hostActivity.playerObserver
                    if (observer != null) {
                        // Done before this fragment goes away so the host's observer no longer
                        // gets book updates.
                        hostActivity.playerControlFragment?.bookLiveData?.removeObserver(observer)
                    }

                    when (playerActivity!!.isFree) {
                        true -> {
                            playerActivity!!.isFree = false
                            book = null

                            // The isAdded checks matter because parentFragmentManager throws once
                            // the fragment is detached.
                            if (isAdded) {
                                parentFragmentManager.beginTransaction()
                                    .setCustomAnimations(0, 0).remove(this).commitAllowingStateLoss()
                            }
                        }
                        false -> if (isAdded) {
                            parentFragmentManager.popBackStack()
                        }
                    }
                }
            }
        }
    }

    /**
     * Shared-element transitions are set only on non-tablet devices; enter and return transitions
     * on all. It then builds and binds the views in that order, since bindPlayerUi reads the
     * binding that setupPlayerViews creates.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (!appComponent.isTablet()) {
            sharedElementEnterTransition = TransitionInflater.from(frameBinding!!.root.context)
                .inflateTransition(R.transition.m_animatedimage_shared_element_transition)
            sharedElementReturnTransition = TransitionInflater.from(frameBinding!!.root.context)
                .inflateTransition(R.transition.m_animatedimage_shared_element_transition)
        }

        enterTransition = AutoTransition()
        returnTransition = AutoTransition()

        setupPlayerViews()
        bindPlayerUi()

        animationLoading.value = true
    }

    /**
     * On the first resume after onViewCreated isLoaded is already true, so nothing happens. After
     * a pause it is false, and when the service has a book the UI is rebound and the download view
     * pointed at the current file again.
     */
    override fun onResume() {
        super.onResume()

        when (isLoaded) {
            true -> Unit
            else -> {
                val service = playerActivity!!.playbackService!!
                val book = service.book
                if (book != null) {
                    bindPlayerUi()
                    val downloadState = downloadView
                    if (downloadState != null) {
                        downloadState.bookFile = service.getCurrentBookFile(book)
                        downloadState.refresh()
                    }
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()

        isLoaded = false
    }

    /**
     * Disposes the bus subscription made in onCreate; the safe call covers the case where it was
     * never made.
     */
    override fun onDestroy() {
        super.onDestroy()

        subscription?.dispose()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Subscribes this fragment to ColdEvent items on the view model's bus until onDestroy.
        subscription = viewModel.bus.subscribe(ColdEvent::class.java)
            .listen(ColdEventSubscriber(this, 28))

        arguments
    }

    /**
     * Only the outer frame is inflated here; the index views are built later by setupPlayerViews
     * into its flPlayerIndexRoot.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                                      savedInstanceState: Bundle?): View {
        frameBinding = FrameLayoutBinding.inflate(inflater, container)

        return frameBinding!!.root
    }

    /**
     * Empties the container first because setupPlayerViews adds a new root each time; without it
     * the old and new trees would sit side by side. The views are then rebuilt and rebound for the
     * new configuration.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        frameBinding!!.flPlayerIndexRoot.removeAllViews()

        setupPlayerViews()
        bindPlayerUi()
    }

    /**
     * Start needs a network; it registers the controller on its view model, starts a
     * DownloadEventListener for the controller's file and book, then calls onRetry. Stop aborts
     * and redraws the row. Delete asks for confirmation through a DeleteCallback. Other action
     * types only get the final downloadView update.
     */
    fun handleItemAction(action: DeviceUtils,
                         controller: DownloadProgressController,
                         index: Int) {
        when (action) {
            is StartDownloadAction -> when (AppUtils.isNetworkAvailable()) {
                true -> {
                    val playerViewModel: AudioPlayerFragmentViewModel = controller.viewModel
                    playerViewModel.addListener(controller)
                    DownloadEventListener(controller.bookFile, playerViewModel).start(controller.activeBook)
                    controller.statesAction.onRetry()
                }
                else -> playerActivity!!.showMessage(resources.getString(R.string.error_no_network))
            }
            is StopDownloadEvent -> {
                controller.abortDownload()
                notifyIndexChanged(index)
            }
            is DeleteAction -> {
                val message = getString(R.string.confirm_delete)
                ConfirmDialog.newInstance(message, DeleteCallback(this, controller, index))
                    .show(parentFragmentManager, tag)

                // The row is redrawn right after the dialog is shown, before the user answers; the
                // callback handles the answer.
                notifyIndexChanged(index)
            }
        }

        // Runs after every branch, including the no-network and unmatched cases.
        downloadView?.onDownloadUpdated()
    }

    /**
     * Does nothing when the service has no book. Otherwise it syncs the service to the fragment's
     * book in free mode, then marks the row, plays the file, refreshes the remaining time and
     * download view, stops the countdown timer, pauses the controller and reports the track
     * change, in that order.
     */
    fun playAudioAt(index: Int) {
        val service = playerActivity!!.playbackService!!
        val currentBook = service.book
        if (currentBook != null) {
            // Choosing a file before the service's current file hides the download view's content.
            if (index < AudioPlayerService.getCurrentFileIndex(currentBook)) {
                downloadView?.setBindingVisible(false)
            }

            if (playerActivity!!.isFree) {
                val freeService = playerActivity!!.playbackService!!
                val freeBook = freeService.book
                if (freeBook != null) {
                    if (AudioPlayerService.active) {
                        // While playing a different book, playback of it is stopped and the
                        // service's book is replaced with the fragment's book before the index is
                        // set.
                        if (freeService.isDifferentBook(resolveBook(freeBook))) {
                            freeService.stopPlayback(freeBook)
                            freeService.book = book
                            freeBook.lastAudioFileIndex = index
                            views!!.stop()
                        } else {
                            freeBook.lastAudioFileIndex = index
                            views!!.stop()
                        }
                    } else {
                        // With the service inactive the book is swapped without stopping anything.
                        if (freeService.isDifferentBook(resolveBook(freeBook))) {
                            freeService.book = book
                        }
                        freeBook.lastAudioFileIndex = index
                        views!!.stop()
                    }
                }
            }

            adapter!!.currentIndex = index
            notifyIndexChanged(index)
            // Plays by the id of resolveBook(currentBook), so free mode plays the fragment's book
            // rather than the service's.
            service.playFileAt(resolveBook(currentBook).id, index, true)
            updateRemainingTime()
            val downloadState = downloadView
            if (downloadState != null) {
                downloadState.bookFile = service.getCurrentBookFile(currentBook)
                downloadState.refresh()
            }
            service.stopCdTimer()
            service.playbackManager?.playbackController?.pause()
            onTrackChanged()
        }
    }

    /**
     * Nothing is built when the service has no book or the resolved book has no files, so adapter
     * stays as it was. When the service book matches, the current row comes from the service. In
     * free mode that happens only while the service is active; otherwise it always happens.
     */
    fun setupIndexList() {
        val service = playerActivity!!.playbackService!!
        val book = service.book
        if (book != null) {
            val files = AppUtils3.getFiles(resolveBook(book))
            if (files.size > 0) {
                adapter = PlayerIndexAdapter(this, this, viewModel, book)

                val indexService = playerActivity!!.playbackService!!
                val indexBook = indexService.book
                if (indexBook != null && !indexService.isDifferentBook(resolveBook(indexBook))) {
                    if (playerActivity!!.isFree) {
                        if (AudioPlayerService.active) {
                            adapter!!.currentIndex = AudioPlayerService.getCurrentFileIndex(indexBook)
                        }
                    } else {
                        adapter!!.currentIndex = AudioPlayerService.getCurrentFileIndex(indexBook)
                    }
                }

                // A vertical layout manager is created and stored so other code can scroll the
                // list.
                val manager = AudioPlayerUtils.createLayoutManager(playerActivity!!, Orientation.VERTICAL, false, true)
                layoutManager = manager
                val recyclerView = binding!!.rvPlayerIndex
                AudioPlayerUtils.attach(manager, recyclerView, adapter!!)

                adapter!!.submit(files, true)

                (binding!!.rvPlayerIndex.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

                val scrollService = playerActivity!!.playbackService!!
                val scrollBook = scrollService.book
                if (scrollBook != null) {
                    // shared between the initial scroll task and the scroll listener
                    val scrollState = IndexScrollState()
                    // The first scroll runs after a 10 ms delay. The listener added below shares
                    // scrollState with that task.
                    PlayerState.launchDelayed(10L, IndexScrollTask(scrollState, this, scrollService, scrollBook, null))
                    val scrollListener = ScrollListener(scrollState, this, scrollService, scrollBook)
                    indexScrollListener?.let { binding!!.rvPlayerIndex.removeOnScrollListener(it) }
                    indexScrollListener = scrollListener
                    binding!!.rvPlayerIndex.addOnScrollListener(scrollListener)
                }
            }
        }
    }

    /**
     * The theming part runs only when the service has a book, and colours header views on the
     * ViewUtils.isDark branch and toolbar views otherwise. The rest fills the header, sets click
     * listeners and builds the list, and always ends with isLoaded = true.
     */
    fun bindPlayerUi() {
        val service = playerActivity!!.playbackService!!

        if (service.book != null) {
            val syncer = themeSyncer
            // init must come first: every colour below is read through syncer.theme,
            // syncer.context and syncer.binding.
            syncer.init(binding!!, playerActivity!!)

            val backgroundViews = syncer.binding as PlayerIndexViews
            SystemBarUtils.setStatusBarColor(syncer.host, syncer.theme.getStatusBar(syncer.context))
            if (ViewUtils.isDark(syncer.context)) {
                backgroundViews.appBar?.setBackgroundColor(syncer.theme.getBg(syncer.context))
                val header = backgroundViews.header
                header?.secondDivider?.setBackgroundColor(syncer.theme.getDivider(syncer.context))
                header?.divider?.setBackgroundColor(syncer.theme.getDivider(syncer.context))
            } else {
                val background = syncer.theme.getBg(syncer.context)
                backgroundViews.background.setBackgroundColor(background)
                backgroundViews.divider?.setBackgroundColor(syncer.theme.getDivider(syncer.context))
            }

            val textViews = syncer.binding as PlayerIndexViews
            if (ViewUtils.isDark(syncer.context)) {
                ViewUtils.setTextColor(syncer.theme.getText(syncer.context), textViews.header?.title)
            } else {
                ViewUtils.setTextColor(syncer.theme.getText(syncer.context), textViews.toolbar?.title)
            }
            val headerColor = syncer.theme.getHeader(syncer.context)
            val textPanel = textViews.downloadPanel
            ViewUtils.setTextColor(headerColor, textPanel?.downloadTitle, textPanel?.statusText, textPanel?.sizeText)
            val durationColor = syncer.theme.getDuration(syncer.context)
            val textInfo = textViews.bookInfo
            ViewUtils.setTextColor(durationColor, textInfo?.primaryCredits, textInfo?.secondaryCredits,
                textInfo?.durationText, textPanel?.remainingTime)

            val iconViews = syncer.binding as PlayerIndexViews
            if (ViewUtils.isDark(syncer.context)) {
                ViewUtils.setImageTint(syncer.theme.getText(syncer.context), iconViews.header?.backButton)
            } else {
                ViewUtils.setImageTint(syncer.theme.getText(syncer.context), iconViews.toolbar?.backButton)
            }
            val iconColor = syncer.theme.getIcon(syncer.context)
            val iconInfo = iconViews.bookInfo
            val iconPanel = iconViews.downloadPanel
            ViewUtils.setImageTint(iconColor, iconInfo?.leadingIcon, iconInfo?.middleIcon,
                iconInfo?.trailingIcon, iconPanel?.downloadIcon)
            ViewUtils.setImageTint(syncer.theme.getHeader(syncer.context), iconPanel?.arrowIcon)

            val backViews = syncer.binding as PlayerIndexViews
            if (ViewUtils.isDark(syncer.context)) {
                val back: View? = backViews.header?.backButton
                back?.background = syncer.theme.getBackground(syncer.context)
            } else {
                val back: View? = backViews.toolbar?.backButton
                back?.background = syncer.theme.getBackground(syncer.context)
            }

            val accentPanel = (syncer.binding as PlayerIndexViews).downloadPanel
            if (accentPanel != null) {
                val progress = accentPanel.progress
                progress.progressBar.setBackgroundProgressBarColor(syncer.theme.getDuration(syncer.context))
                val accent = syncer.theme.getAccent(syncer.context)
                progress.progressBar.setProgressBarColor(accent)
                ViewUtils.setTextColor(syncer.theme.getAccent(syncer.context), accentPanel.statusText, accentPanel.sizeText)
                ViewUtils.setImageTint(syncer.theme.getAccent(syncer.context), progress.icon)
            }

            val headerPanel = (syncer.binding as PlayerIndexViews).downloadPanel
            if (headerPanel != null) {
                val progress = headerPanel.progress
                progress.progressBar.setBackgroundProgressBarColor(syncer.theme.getDuration(syncer.context))
                val header = syncer.theme.getHeader(syncer.context)
                progress.progressBar.setProgressBarColor(header)
                ViewUtils.setTextColor(syncer.theme.getHeader(syncer.context), headerPanel.statusText, headerPanel.sizeText)
                ViewUtils.setImageTint(syncer.theme.getHeader(syncer.context), progress.icon)
            }
        }

        // Unlocks orientation every time the UI is bound.
        setOrientationLocked(false)

        val activityBook = playerActivity!!.playbackService!!.book
        if (activityBook != null) {
            val coverBook = playerActivity!!.playbackService!!.book
            if (coverBook != null) {
                binding!!.bookCover?.setAudioBookCover(true)
                // The cover image is loaded by a task launched 50 ms later, after the cover view
                // is marked as an audio book cover.
                PlayerState.launchDelayed(50L, BookLoadTask(this, coverBook, null))
            }

            val creditsBook = playerActivity!!.playbackService!!.book
            if (creditsBook != null) {
                // Credit entries 1 and 4 are read as nullable lists; a null entry shows "..."
                // instead of joined names.
                val primary = AppUtils3.getCredits(resolveBook(creditsBook))[1] as ArrayList<*>?
                val secondary = AppUtils3.getCredits(resolveBook(creditsBook))[4] as ArrayList<*>?

                if (primary != null) {
                    val text = AppUtils.join(primary)
                    binding!!.bookInfo?.primaryCredits?.text = text
                } else {
                    binding!!.bookInfo?.primaryCredits?.text = "..."
                }

                if (secondary != null) {
                    val text = AppUtils.join(secondary)
                    binding!!.bookInfo?.secondaryCredits?.text = text
                } else {
                    binding!!.bookInfo?.secondaryCredits?.text = "..."
                }
            }

            updateRemainingTime()

            if (ViewUtils.isDark(playerActivity!!)) {
                binding!!.header?.title?.text = resolveBook(activityBook).title

                // On non-tablets the collapsing toolbar gets scroll flags and an offset listener.
                // The listener moves the header between two dimensions read from resources.
                // Tablets clear all scroll flags so the toolbar does not scroll.
                if (!playerActivity!!.appComponent.isTablet()) {
                    val toolbarLayout = binding!!.collapsingToolbar
                    val scrollParams = toolbarLayout?.layoutParams as AppBarLayout.LayoutParams?
                    scrollParams?.scrollFlags = 19
                    toolbarLayout?.layoutParams = scrollParams

                    val translation = headerTranslation
                    val indexViews = binding!!
                    translation.binding = indexViews
                    val context = indexViews.root.context
                    translation.context = context
                    translation.startOffset = context.resources.getDimension(2131166163)
                    translation.endOffset = translation.context.resources.getDimension(2131166161)

                    val appBar = indexViews.appBar
                    appBar?.addOnOffsetChangedListener(translation)

                    val params = appBar?.layoutParams as CoordinatorLayout.LayoutParams
                    // The behavior can still be null on the layout params, so one is created
                    // before the drag callback is attached to it.
                    if (params.behavior == null) {
                        params.behavior = AppBarLayout.Behavior()
                    }
                    (params.behavior as AppBarLayout.Behavior).setDragCallback(AppBarDragCallback())
                } else {
                    val toolbarLayout = binding!!.collapsingToolbar
                    val scrollParams = toolbarLayout?.layoutParams as AppBarLayout.LayoutParams?
                    scrollParams?.scrollFlags = 0
                    toolbarLayout?.layoutParams = scrollParams
                }
            } else {
                binding!!.toolbar?.title?.text = resolveBook(activityBook).title
            }

            applyContainerState(null, false)

            // The size text shows the resolved book's total size, and the duration text its total
            // duration from getTotalDuration(false).
            binding!!.header?.downloadPanel?.sizeText?.text =
                AppUtils3.formatSize(resolveBook(activityBook).totalSize)

            val header = binding!!.header
            if (header != null) {
                // The header cover's progress is reset each time the UI is bound.
                header.cover?.resetProgress()
                header.bookInfo?.durationText?.text =
                    AppUtils3.formatTime(resolveBook(activityBook).getTotalDuration(false))
            }

            downloadViewHelper.broadcastTokenChange(activityBook, isAdded, binding!!, viewModel)
        }

        val context = binding?.root?.context
        // The back click listener goes on the header back button on the isDark branch and on the
        // toolbar back button otherwise, matching the layout that branch themed.
        if (context != null && ViewUtils.isDark(context)) {
            binding!!.header?.backButton?.setOnClickListener(PlayerIndexClickListener(this, 0))
        } else {
            binding?.toolbar?.backButton?.setOnClickListener(PlayerIndexClickListener(this, 1))
        }

        binding?.bookInfo?.infoButton?.setOnClickListener(PlayerIndexClickListener(this, 2))
        binding?.bookCover?.setOnClickListener(PlayerIndexClickListener(this, 3))
        binding?.downloadPanel?.downloadButton?.setOnClickListener(PlayerIndexClickListener(this, 4))

        // Runs last, after the header, so the list is built from the same service book.
        setupIndexList()

        isLoaded = true
    }

    /**
     * Sums the durations of files whose sequenceNo is at least the book's lastAudioFileIndex; with
     * no book the total stays 0. Example: durations 100, 200 and 300 with sequence numbers 0 to 2
     * and lastAudioFileIndex 1 give 200 + 300 = 500. A TimeRemainingTask is then scheduled 500 ms
     * later on the same view.
     */
    fun updateRemainingTime() {
        val remaining = binding!!.downloadPanel?.remainingTime
        if (remaining != null) {
            val book = playerActivity!!.playbackService!!.book
            var total = 0L
            if (book != null) {
                // sum the durations from the current file onward
                for (file in AppUtils3.getFiles(book)) {
                    // The comparison is inclusive, so the current file's full duration is counted.
                    if (file.sequenceNo >= book.lastAudioFileIndex) {
                        total += file.duration
                    }
                }
            }
            remaining.text = AppUtils3.formatTime(total) + " \u0628\u0627\u0642\u06cc \u0645\u0627\u0646\u062f\u0647"
            PlayerState.launchDelayed(500L, TimeRemainingTask(remaining, null))
        }
    }

    /**
     * Inflates the index layout and binds its children by hand. Every child but the RecyclerView
     * may be missing and is stored as null; a missing RecyclerView throws a NullPointerException
     * naming the resource. The header binding is built from the header view's own children,
     * separate from the root-level ones.
     */
    fun setupPlayerViews() {
        val service = playerActivity!!.playbackService!!
        val book = service.book
        if (book != null) {
            val view = layoutInflater.inflate(2131558825, null, false)
            val collapsingToolbar = ViewBindings.findChildViewById<CollapsingToolbarLayout>(view, 2131362454)
            val firstGuideline = ViewBindings.findChildViewById<Guideline>(view, 2131362901)
            val secondGuideline = ViewBindings.findChildViewById<Guideline>(view, 2131362902)
            val thirdGuideline = ViewBindings.findChildViewById<Guideline>(view, 2131362903)
            val fourthGuideline = ViewBindings.findChildViewById<Guideline>(view, 2131362904)
            val fifthGuideline = ViewBindings.findChildViewById<Guideline>(view, 2131362905)
            val sixthGuideline = ViewBindings.findChildViewById<Guideline>(view, 2131362912)
            val bookCover = ViewBindings.findChildViewById<BookCoverImageView>(view, 2131363069)
            val appBar = ViewBindings.findChildViewById<AppBarLayout>(view, 2131363149)
            val toolbarView = ViewBindings.findChildViewById<View>(view, 2131363237)
            val toolbar = if (toolbarView != null) ToolbarBinding.bind(toolbarView) else null
            val bookInfoView = ViewBindings.findChildViewById<View>(view, 2131363240)
            val bookInfo = if (bookInfoView != null) BookInfoBinding.bind(bookInfoView) else null
            val headerView = ViewBindings.findChildViewById<View>(view, 2131363242)
            val header = if (headerView != null) {
                val backButton = ViewBindings.findChildViewById<AppCompatImageView>(headerView, 2131363068)
                val headerCover = ViewBindings.findChildViewById<BookCoverImageView>(headerView, 2131363069)
                val headerInfoView = ViewBindings.findChildViewById<View>(headerView, 2131363240)
                val headerInfo = if (headerInfoView != null) BookInfoBinding.bind(headerInfoView) else null
                val headerPanelView = ViewBindings.findChildViewById<View>(headerView, 2131363248)
                val headerPanel = if (headerPanelView != null) DownloadPanelBinding.bind(headerPanelView) else null
                val headerTitle = ViewBindings.findChildViewById<AppCompatTextView>(headerView, 2131364271)
                val firstDivider = ViewBindings.findChildViewById<View>(headerView, 2131364468)
                val secondDivider = ViewBindings.findChildViewById<View>(headerView, 2131364469)
                val headerRoot = headerView as ConstraintLayout
                HeaderBinding(headerRoot, backButton, headerCover, headerInfo, headerPanel, headerTitle,
                    firstDivider, secondDivider, 1)
            } else {
                null
            }
            val panelView = ViewBindings.findChildViewById<View>(view, 2131363248)
            val downloadPanel = if (panelView != null) DownloadPanelBinding.bind(panelView) else null
            val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, 2131363828)
            // The list is the only required view because setupIndexList and the scroll setup use
            // it without null checks.
            if (recyclerView == null) {
                val message = "Missing required view with ID: " + view.resources.getResourceName(2131363828)
                throw NullPointerException(message)
            }
            val divider = ViewBindings.findChildViewById<View>(view, 2131364477)
            binding = PlayerIndexViews(view, collapsingToolbar, bookCover, appBar, toolbar, bookInfo, header,
                downloadPanel, view, recyclerView, divider)

            // The download view starts on the service's current file for this book.
            val bookFile = playerActivity!!.playbackService!!.getCurrentBookFile(book)
            val downloadState = ActiveDownloadState(playerActivity!!)
            downloadState.fragment = this
            downloadState.bookFile = bookFile

            // On the isDark branch the download view sits full-width at the bottom of a
            // coordinator layout. Otherwise it is constrained to the parent's bottom and to the
            // left and right edges of R.id.list, with 0 width so the constraints set its width.
            if (ViewUtils.isDark(playerActivity!!)) {
                val params = CoordinatorLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                params.gravity = Gravity.BOTTOM
                downloadState.layoutParams = params
            } else {
                val params = ConstraintLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT)
                params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                params.leftToLeft = R.id.list
                params.rightToRight = R.id.list
                downloadState.layoutParams = params
            }

            downloadView = downloadState

            (binding!!.root as ViewGroup).addView(downloadView)

            frameBinding!!.flPlayerIndexRoot.addView(binding!!.root)

            // In free mode with a collapsed panel, a task is launched after 800 ms if the service
            // is active and after 100 ms otherwise. An expanded panel instead makes the control
            // view transparent.
            if (playerActivity!!.isFree) {
                prepareRootContainer(frameBinding!!.flPlayerIndexRoot)
                when (!isPanelExpanded()) {
                    true -> when (AudioPlayerService.active) {
                        true -> PlayerState.launchDelayed(800L, DelayedSeekTask(this, null))
                        else -> PlayerState.launchDelayed(100L, DelayedRevealTask(this, null))
                    }
                    else -> views!!.binding.root.alpha = 0.0f
                }
            }
        }
    }

    /**
     * Token changes are broadcast for every file change. The download view and playback state are
     * refreshed only when fileId is the service's current file.
     */
    fun onFileDownloadChanged(fileId: Int) {
        val service = playerActivity!!.playbackService!!
        val book = service.book
        if (book != null) {
            downloadViewHelper.broadcastTokenChange(book, isAdded, binding!!, viewModel)
            if (fileId == service.getCurrentBookFile(book).id) {
                downloadView?.onDownloadUpdated()
                service.playbackManager?.refreshState()
            }
        }
    }

    /**
     * Needs the adapter, so it throws if setupIndexList has not yet built one, for example when
     * the book has no files.
     */
    fun notifyIndexChanged(index: Int) = adapter!!.notifyItemChanged(index)

    // shows the fragment's own book instead of the playing one while in free mode
    fun resolveBook(wrapper: BookWrapper): BookWrapper {
        // With a null fragment book, for example after onPanelStateChanged cleared it, the given
        // wrapper is returned even in free mode. Outside free mode the wrapper is always returned.
        var result = wrapper
        if (playerActivity!!.isFree) {
            val fragmentBook = book
            if (fragmentBook != null) {
                result = fragmentBook
            }
        }
        return result
    }
}
