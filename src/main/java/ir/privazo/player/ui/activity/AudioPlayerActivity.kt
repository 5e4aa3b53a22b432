package ir.privazo.player.ui.activity

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.activity.result.contract.ActivityResultContracts
import android.view.View
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.google.android.material.bottomnavigation.BottomNavigationView
import ir.privazo.dataprovider.data.BookFile
import ir.privazo.dataprovider.data.BookWrapper
import ir.privazo.generics.base.MservicesActivity
import ir.privazo.generics.base.daggerfragment.BaseDaggerFragment
import ir.zennetro.mybook.R
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import ir.privazo.player.service.AudioPlayerService
import unnamed.AnalyticsLogger
import unnamed.AudioPlayerAnimationListener
import unnamed.AudioControllerCallback
import unnamed.FeatureFlags
import unnamed.AppUtils
import unnamed.BookClosedEvent
import unnamed.BookOpenedEvent
import unnamed.BookType2
import unnamed.CrashReporter
import unnamed.DialogManager
import unnamed.FragmentNavigationListener
import unnamed.MultiCallback
import unnamed.NavigationFragment
import unnamed.PlayerFragmentFactory
import unnamed.PlayerObserver
import unnamed.PlayerState
import unnamed.PlayerStateListener
import unnamed.PlayerStateLoading
import unnamed.PlayerStatePaused
import unnamed.PlayerStatePlaying
import unnamed.PlayerStatePreparing
import unnamed.PlayerStateSpeaking
import unnamed.PlayerStateStopped
import unnamed.ProcessAudioRequest
import unnamed.RegisterBottomSheetRequest
import unnamed.ServiceBinder
import unnamed.ServiceBoundEvent
import unnamed.ToastMessageType
import unnamed.OrderRequest
import unnamed.PostProcessor
import unnamed.addToBackStack
import unnamed.isPlayableOrPlaying

/**
 * Base of the main activity that hosts the audio player: binds AudioPlayerService, shows the
 * player's fragments (control, index, driving mode) in the slide-up panel and forwards the
 * player's state. The host supplies its views and screens through the abstract members.
 */
abstract class AudioPlayerActivity : MservicesActivity(), ServiceConnection, FragmentNavigationListener, PlayerStateListener, AudioControllerCallback {

    /**
     * Stays null until onServiceConnected runs, so methods that use audioService!! throw if called
     * earlier.
     */
    @JvmField
    var audioService: AudioPlayerService? = null

    /** The bound service or null (Java callers also read the audioService field directly). */
    fun getAudioService(): AudioPlayerService? = audioService
    var serviceBound: Boolean = false
        private set
    private var isServiceStarting = false
    @JvmField
    var pendingPlay = false
    var holdPlayback: Boolean = false

    /** The player shows only the table of contents of a book (showAudioBookTOC), not playback. */
    var showOnlyTOC: Boolean = false

    /** A fragment that must not be replaced by the control fragment is on the panel (driving mode). */
    var criticalFragmentAttached: Boolean = false

    /** The control fragment keeps its bottom panel hidden while set. */
    var suppressBottomPanel: Boolean = false
    var playerControlFragment: BaseDaggerFragment? = null
        private set
    private var playerObserver: PlayerObserver? = null

    /** Set to true by a control fragment once it is attached with the panel collapsed. */
    val controlFragmentAttachLD = MutableLiveData<Boolean>()

    abstract override fun getContext(): Context
    abstract fun giftBook(book: BookWrapper)
    abstract override fun isIabProviderInstalled(): Boolean
    abstract fun provideBottomNavigation(): BottomNavigationView
    abstract fun provideMainContentView(): View
    abstract fun provideSlidUpLayout(): SlidingUpPanelLayout
    abstract fun provideSlideUpContainerId(): Int
    abstract fun shareBook(book: BookWrapper)
    abstract override fun showToast(message: String, actionText: String?, type: ToastMessageType)
    abstract fun startBookDetailsFragment(book: BookWrapper, sharedView: View?)
    abstract override fun startProcessAFromAudio(request: ProcessAudioRequest)
    abstract override fun startRegisterBottomSheetActivityFromAudio(request: RegisterBottomSheetRequest)
    abstract override fun startWebViewFragment(packageName: String, amount: String, request: OrderRequest, postProcessor: PostProcessor)

    /** The bound player service; call only once serviceBound is true. */
    fun getPlayerService(): AudioPlayerService = audioService!!

    companion object {
        const val INITIAL_INDEX = 0
    }

    fun hasSubscription(): Boolean {
        // A remaining time of zero counts as no subscription.
        return FeatureFlags.isUserLoggedIn() && commonServiceProxy.account.subscriptionRemainingTime > 0
    }


    fun isFree(bookWrapper: BookWrapper): Boolean {
        // Only an exact price of 0 in the current currency counts as free.
        return bookWrapper.getCurrentPrice(restrictedUtiles.isRestricted()) == 0f
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportFragmentManager.fragmentFactory = PlayerFragmentFactory()

        // BIND_AUTO_CREATE creates the service if needed; the binder only arrives later, in
        // onServiceConnected.
        bindService(Intent(this, AudioPlayerService::class.java), this, BIND_AUTO_CREATE)

        // POST_NOTIFICATIONS is a runtime permission only from API 33; the result is ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && FeatureFlags.isUserLoggedIn()) {
            val launcher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { }
            if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
                launcher.launch(android.Manifest.permission.POST_NOTIFICATIONS)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (playerControlFragment != null) {
            BaseDaggerFragment.resetDialogFlags(this)
        }
        playerControlFragment?.compositeEventJob?.dispose()
        // Clears every listener on the controller, not only this activity.
        audioService?.stateSwitcher?.observers?.clear()
        // Ends the binding made in onCreate; a started service keeps playing.
        unbindService(this)
    }

    fun showPlayerControl(openReadingFragment: Boolean, play: Boolean) {
        val activeBook = audioService!!.activeBook
        removeControlFragmentAttachObserver()
        activeBook?.let {
            supportFragmentManager.fragmentFactory = PlayerFragmentFactory()

            if (supportFragmentManager.backStackEntryCount > INITIAL_INDEX) {
                // Pops one entry per back-stack entry. popBackStack is asynchronous, so the pops
                // run after this method returns.
                for (i in 0 until supportFragmentManager.backStackEntryCount) {
                    supportFragmentManager.popBackStack()
                }
            }

            // With no active book, the previous fragment, if any, is kept and is added and
            // observed again below.
            playerControlFragment = if (!it.isPlayableOrPlaying(
                    hasSubscription(), it.isMine(), isFree(it)
                )
            ) {
                // The factory gets the class's simple name, not its fully qualified name.
                supportFragmentManager.fragmentFactory.instantiate(
                    classLoader, PlayerFragmentFactory.PLAYER_CONTROL
                ) as BaseDaggerFragment
            } else {
                supportFragmentManager.fragmentFactory.instantiate(
                    classLoader, PlayerFragmentFactory.PLAYER_CONTROL_SAMPLE
                ) as BaseDaggerFragment
            }
        }
        playerControlFragment?.let {
            // The observer acts once the control fragment reports it is attached: it starts
            // playback or opens the index (reading) fragment.
            supportFragmentManager.addToBackStack(it, provideSlideUpContainerId(), it.fragmentTag)
            playerObserver = PlayerObserver(
                openReadingFragment, this@AudioPlayerActivity, play
            )
            controlFragmentAttachLD.observe(this@AudioPlayerActivity, playerObserver!!)
        }
    }

    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        val binder = service as ServiceBinder
        audioService = binder.service
        // Registers first, then replays the current state, so this activity syncs to playback that
        // is already running.
        audioService!!.stateSwitcher?.let {
            it.observers.add(this)
            val state = it.currentState
            if (state != null) it.notifyObservers(state)
        }
        if (AudioPlayerService.serviceRunning) {
            // Builds the controls without playing, and only when no fragment with this tag exists.
            if (supportFragmentManager.findFragmentByTag("PlayerControlFragment") == null) {
                showPlayerControl(false, false)
            }
        }
        serviceBound = true
        eventFlowBus.postEvent(ServiceBoundEvent(true))
        eventFlowBus.builderFor(BookOpenedEvent::class.java).build(MultiCallback(this, 25))
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        serviceBound = false
        eventFlowBus.postEvent(ServiceBoundEvent(false))
    }

    override fun onStateChange(
        book: BookWrapper,
        file: BookFile,
        state: PlayerState
    ) {
        if (state is PlayerStateStopped) {
            // startPlayerService sets isServiceStarting first, so a start begun here does not
            // rebuild the controls. The flag is cleared only on ReleasedState.
            if (!isServiceStarting) {
                showPlayerControl(false, false)
            }
        } else if (state is PlayerStatePreparing) {
            isServiceStarting = false
        }
    }

    /**
     * Returns false when the fragment is missing or not added. Otherwise it reads the service
     * through the fragment's activity, and a null anywhere in that chain throws. The four checks
     * below follow the same pattern.
     */
    override fun isBookPlaying(bookId: Int): Boolean {
        if (playerControlFragment != null && playerControlFragment!!.isAdded && playerControlFragment!!.parentActivity.audioService!!.activeBook != null && playerControlFragment!!.parentActivity.audioService!!.activeBook!!
                .id == bookId && playerControlFragment!!.parentActivity.audioService!!.stateSwitcher != null &&
            playerControlFragment!!.parentActivity.audioService!!.stateSwitcher?.currentState is PlayerStatePlaying
        ) {
            return true
        }
        return false
    }


    override fun isBookPaused(bookId: Int): Boolean {
        if (playerControlFragment != null && playerControlFragment!!.isAdded && playerControlFragment!!.parentActivity.audioService!!.activeBook != null && playerControlFragment!!.parentActivity.audioService!!.activeBook!!
                .id == bookId && playerControlFragment!!.parentActivity.audioService!!.stateSwitcher != null &&
            playerControlFragment!!.parentActivity.audioService!!.stateSwitcher?.currentState is PlayerStatePaused
        ) {
            return true
        }
        return false
    }

    override fun isBookBuffering(bookId: Int): Boolean {
        if (playerControlFragment != null && playerControlFragment!!.isAdded && playerControlFragment!!.parentActivity.audioService!!.activeBook != null && playerControlFragment!!.parentActivity.audioService!!.activeBook!!
                .id == bookId && playerControlFragment!!.parentActivity.audioService!!.stateSwitcher != null &&
            playerControlFragment!!.parentActivity.audioService!!.stateSwitcher?.currentState is PlayerStateLoading
        ) {
            return true
        }
        return false
    }

    override fun isBookStarting(bookId: Int): Boolean {
        if (playerControlFragment != null && playerControlFragment!!.isAdded && playerControlFragment!!.parentActivity.audioService!!.activeBook != null && playerControlFragment!!.parentActivity.audioService!!.activeBook!!
                .id == bookId && playerControlFragment!!.parentActivity.audioService!!.stateSwitcher != null &&
            playerControlFragment!!.parentActivity.audioService!!.stateSwitcher?.currentState is PlayerStateStopped
        ) {
            return true
        }
        return false
    }

    override fun isBookCompleted(bookId: Int): Boolean {
        if (playerControlFragment != null && playerControlFragment!!.isAdded && playerControlFragment!!.parentActivity.audioService!!.activeBook != null && playerControlFragment!!.parentActivity.audioService!!.activeBook!!
                .id == bookId && playerControlFragment!!.parentActivity.audioService!!.stateSwitcher != null &&
            playerControlFragment!!.parentActivity.audioService!!.stateSwitcher?.currentState is PlayerStateSpeaking
        ) {
            return true
        }
        return false
    }

    /** True when the given book is not the one the player has loaded (or no player is bound). */
    override fun isBookChanged(book: BookWrapper): Boolean = audioService?.isBookChanged(book) ?: true

    fun startPlayerService() {
        // Must be set before changeState(StartingState) below notifies this activity. Otherwise
        // onPlayerStateChanged would call showPlayerControl again.
        isServiceStarting = true
        val serviceIntent = Intent(this@AudioPlayerActivity, AudioPlayerService::class.java)
        serviceIntent.action = null
        // Before API 26 a plain startService is used. From API 26 the foreground start path is
        // used.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            startService(serviceIntent)
        } else {
            ContextCompat.startForegroundService(this@AudioPlayerActivity, serviceIntent)
        }
        val controller = audioService!!.stateSwitcher
        if (controller != null) {
            val playerService = controller.playerService
            controller.switchState(PlayerStateStopped(playerService))
            playerService.audioManager = playerService.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            // The command and setting subscriptions are stored on the service and set up before
            // play is called.
            // Cut: the PlayerCommandEvent/PlayerSettingChangedEvent subscriptions (ServiceEventHandler 0/1): those classes exist nowhere.
            playerService.initServiceVariables() // nothing else subscribes the service to its book-file events
            playerService.setExoPlayer() // the older service's onPlaybackStarted: prepares the active file
            controller.play()
        }
        if (audioService!!.activeBook != null) {
            AnalyticsLogger.logOpen(audioService!!.activeBook!!.title)
        }
    }



    override fun addObserver(observer: PlayerStateListener) {
        val controller = audioService!!.stateSwitcher
        if (controller != null) {
            controller.observers.add(observer)
            val state = controller.currentState
            if (state != null) {
                // Replays the current state to all registered listeners, not only the new
                // observer.
                controller.notifyObservers(state)
            }
        }
    }

    override fun removeObserver(observer: PlayerStateListener) {
        val controller = audioService!!.stateSwitcher
        if (controller != null) {
            controller.observers.remove(observer)
        }
    }

    public fun resetProgress() {
        val activeBook = audioService!!.activeBook
        if (activeBook != null) {
            if (audioService!!.stateSwitcher != null) {
                // Both the file index and the position are set back to 0, and only when a
                // controller exists. The toggle below runs either way.
                activeBook.lastAudioFileIndex = INITIAL_INDEX
                activeBook.lastAudioFilePosition = INITIAL_INDEX
            }
            if (playerControlFragment != null) audioService!!.stateSwitcher?.playStates()
        }
    }
    fun showMessage(message: String) {
        // Call order matters: create, then set the button, then show.
        DialogManager.INSTANCE.create(this, message)
        DialogManager.INSTANCE.setPositiveButton(resources.getString(R.string.close), null)
        DialogManager.show()
    }

    override fun playBook(bookWrapper: BookWrapper) {
        try {
            // A cover is looked up only when none is set.
            if (bookWrapper.coverUri == null) bookWrapper.coverUri = this.bookCoverRepository.getCoverUri(bookWrapper.id, bookWrapper.coverUri, bookWrapper.isAudioBook)
                .toString()
            loadBook(bookWrapper)
            if (!bookWrapper.isSample()) AnalyticsLogger.logOpen(bookWrapper.title)
        } catch (e: Exception) {
            e.printStackTrace()
            CrashReporter.logException(e)
            CrashReporter.reportAppCenterError(e)
        }
    }


    fun loadBook(x: BookWrapper) {
        val isNewSelected = audioService!!.isBookChanged(x)
        // With no active book this compares null with a Boolean and is always true.
        val isDifferentSource = audioService!!.activeBook?.hasAudioFileOnLocal() != x.hasAudioFileOnLocal()

        val bookType = BookType2.TYPE_AUDIO

        if (isNewSelected && AudioPlayerService.serviceRunning) {
            // Loading a different book needs either network access or a downloaded file.
            if (FeatureFlags.isNetworkAvailable() || audioService!!.hasDownloadedFile(x)) {
                eventFlowBus.postEvent(BookOpenedEvent(x.id, bookType, x.isPlayableOrPlaying(hasSubscription(), x.isMine(), isFree(x)), x.isBorrowed()))
                val bookWrapper = audioService!!.activeBook
                if (bookWrapper != null) {
                    // The closed event for the previous book is sticky, so later subscribers still
                    // receive it.
                    eventFlowBus.postMessage(BookClosedEvent(bookWrapper.id, bookType))
                }
                if (playerControlFragment != null) {
                    val controller = audioService!!.stateSwitcher
                    if (controller != null) {
                        // Stop the current book before switching to the new one.
                        val playerService = controller.playerService
                        // Steps in order: save progress and book state, then release and stop the
                        // player, then reset the media session. switchState runs last, so
                        // listeners see the released state only after the teardown.
                        val currentBook = playerService.activeBook
                        if (currentBook != null) {
                            val idleState = PlayerStatePreparing(playerService)
                            controller.progressTimer.cancel()
                            playerService.storeFileLastCheckPoint(currentBook)
                            controller.saveCheckpoint()
                            controller.currentState?.release()
                            playerService.exoPlayer?.stop()
                            controller.mediaSessionHolder().reset()
                            controller.switchState(idleState)
                        }
                    }
                    // Assigned only after the old book is stopped, because the stop steps read
                    // activeBook to save its progress.
                    audioService!!.activeBook = x
                    // The controls are rebuilt from the new active book.
                    if (isDifferentSource) showPlayerControl(false, false)
                    BaseDaggerFragment.resetDialogFlags(this)
                    val stateController = audioService!!.stateSwitcher
                    stateController?.prepare(false)
                }
            } else showMessage(resources.getString(R.string.no_book_found))
        } else if (FeatureFlags.isNetworkAvailable() || audioService!!.hasDownloadedFile(x) || AudioPlayerService.serviceRunning) {
            if (!AudioPlayerService.serviceRunning) {
                audioService!!.activeBook = x
                // The controls open with the reading fragment and do not start playback.
                showPlayerControl(true, false)
                val bookWrapper = audioService!!.activeBook
                if (bookWrapper != null) {
                    eventFlowBus.postEvent(BookOpenedEvent(bookWrapper.id, bookType, bookWrapper.isPlayableOrPlaying(hasSubscription(), bookWrapper.isMine(), isFree(bookWrapper)), bookWrapper.isBorrowed()))
                }
            } else {
                // Resumes the same book unless holdPlayback is set while controls exist.
                if (playerControlFragment == null || !holdPlayback) {
                    val controller = audioService!!.stateSwitcher
                    controller?.play()
                }
            }
        } else showMessage(resources.getString(R.string.no_book_found))
    }

    /**
     * Shows the player's table of contents of a book in the slide-up panel without starting it:
     * the index fragment (its sample variant when only the sample plays) opens for the book, which
     * the index fragments read as tocTemporaryBook while showOnlyTOC is set.
     */
    fun showAudioBookTOC(book: BookWrapper) {
        showOnlyTOC = true
        BaseDaggerFragment.tocTemporaryBook = book
        val sampleOnly = book.isPlayableOrPlaying(hasSubscription(), book.isMine(), isFree(book))
        val className = if (sampleOnly) PlayerFragmentFactory.PLAYER_INDEX_SAMPLE else PlayerFragmentFactory.PLAYER_INDEX
        supportFragmentManager.fragmentFactory = PlayerFragmentFactory()
        val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, className)
        supportFragmentManager.beginTransaction()
            .replace(provideSlideUpContainerId(), fragment, className)
            .commitAllowingStateLoss()
        val panel = provideSlidUpLayout()
        // The panel slides to the expanded place of its last measure: measured here, the bar height
        // just set (the control screen's updatePanelHeight, before it reports attached) counts.
        panel.measure(View.MeasureSpec.makeMeasureSpec(panel.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(panel.height, View.MeasureSpec.EXACTLY))
        panel.panelState = SlidingUpPanelLayout.PanelState.EXPANDED
    }

    /**
     * Puts a fresh control fragment (the sample variant when only the sample plays) for the active
     * book into the slide-up panel, replacing what is there.
     */
    fun reinitPlayerControlFragment(withTransition: Boolean) {
        val book = audioService?.activeBook ?: return
        supportFragmentManager.fragmentFactory = PlayerFragmentFactory()
        val className = if (!book.isPlayableOrPlaying(hasSubscription(), book.isMine(), isFree(book))) {
            PlayerFragmentFactory.PLAYER_CONTROL
        } else {
            PlayerFragmentFactory.PLAYER_CONTROL_SAMPLE
        }
        val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, className) as BaseDaggerFragment
        val transaction = supportFragmentManager.beginTransaction()
        if (withTransition) {
            transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
        }
        transaction.replace(provideSlideUpContainerId(), fragment, fragment.fragmentTag)
            .commitAllowingStateLoss()
        playerControlFragment = fragment
    }

    /** Starts the player service and prepares the active book's file, which then plays. */
    fun startPlaying() {
        if (audioService?.activeBook == null) return
        startPlayerService()
    }

    /** Marks whether a critical fragment (one that must not be interrupted, like a video) is shown. */
    fun setCriticalFragmentAttach(attached: Boolean) {
        criticalFragmentAttached = attached
    }

    /** A critical fragment opened: playing audio pauses. */
    fun pauseForCriticalFragment() {
        if (!serviceBound) return
        val controller = audioService!!.stateSwitcher
        if (controller?.currentState is PlayerStatePlaying) controller.pause()
    }

    /** Stops the player and releases it (the service then stops). */
    fun stopPlayer() {
        if (!serviceBound) return
        audioService!!.stateSwitcher?.release()
    }

    /** True while a borrowed (subscription) book is playing. */
    fun isInfinityBookPlaying(): Boolean {
        if (!serviceBound) return false
        val service = audioService!!
        return service.activeBook?.isBorrowed() == true && service.stateSwitcher?.currentState is PlayerStatePlaying
    }

    /** Downloads every playable file of the active book that is not downloaded yet. */
    fun startAudioBookDownload() {
        val service = audioService ?: return
        val book = service.activeBook ?: return
        for (file in AppUtils.getPlayableAudioFiles(book)) {
            if (!service.isDownloaded(book.id, file)) downloadHandler.downloadAudioFile(book, file)
        }
        downloadAudioBookDialogLD.value = true
    }

    /** Cancels the active book's running file downloads. */
    fun stopDownload() {
        val service = audioService ?: return
        val book = service.activeBook ?: return
        for (file in AppUtils.getPlayableAudioFiles(book)) {
            if (file.downloadId > 0) downloadHandler.cancelDownload(file.downloadId)
        }
        downloadAudioBookDialogLD.value = false
    }

    /**
     * Set when the whole book's download is started (true) or stopped (false) from the player, so
     * the control screen refreshes its download bar.
     */
    val downloadAudioBookDialogLD = MutableLiveData<Boolean>()

    /** Drops the observer that waits for the control fragment to attach (showPlayerControl). */
    fun removeControlFragmentAttachObserver() {
        playerObserver?.let { controlFragmentAttachLD.removeObserver(it) }
        playerObserver = null
    }

    fun refreshBookState() {
        if (playerControlFragment != null) {
            val bookWrapper = audioService!!.activeBook
            // Cut: the older control fragment's viewModel.needsSync(bookWrapper)/sync(bookWrapper) exist nowhere (AudioPlayerFragmentViewModel has no sync).
        }
    }

    fun refreshPlayerUi() {
        if (AudioPlayerService.serviceRunning) {
            if (playerControlFragment != null) audioService?.stateSwitcher?.release()
        }
    }

    override fun onFragmentSelected(
        baseFragment: NavigationFragment
    ) {
        val translate: Animation
        if (baseFragment.showsBottomNavigation()) {
            // The tabBarIsVisible flag stops a repeated selection from restarting the same
            // slide.
            if (!tabBarIsVisible) {
                tabBarIsVisible = true
                // Slides up from player_swipe_padding below its place to 0 over 200 ms.
                translate = TranslateAnimation(
                    0f,
                    0f,
                    resources.getDimension(R.dimen.player_swipe_padding),
                    0f
                )
                translate.setAnimationListener(AudioPlayerAnimationListener(this, 0))
                translate.duration = 200
                translate.fillAfter = true
                bottomNavigationView.startAnimation(translate)
            }
        } else {
            if (tabBarIsVisible) {
                tabBarIsVisible = false
                translate = TranslateAnimation(
                    0f,
                    0f,
                    0f,
                    resources.getDimension(R.dimen.player_swipe_padding)
                )
                translate.setAnimationListener(AudioPlayerAnimationListener(this, 1))
                translate.duration = 200
                if (AudioPlayerService.serviceRunning) {
                    playerSlider.setPanelHeight(resources.getDimension(R.dimen.default_player_height).toInt())
                }
                fragmentRootView.setPadding(0, 0, 0, 0)
                bottomNavigationView.startAnimation(translate)
            }
        }
        // Re-checks the selected menu item on every call, even when no animation runs.
        bottomNavigationView.menu.getItem(mFragmentStackManager.currentTab).isChecked = true
    }
}
