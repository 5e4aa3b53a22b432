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
import androidx.core.app.NotificationManagerCompat
import ir.privazo.dataprovider.data.BookFile
import ir.privazo.dataprovider.data.BookWrapper
import ir.privazo.generics.base.MservicesActivity
import ir.privazo.player.R
import ir.privazo.player.service.AudioPlayerService
import unnamed.AnalyticsLogger
import unnamed.AppUtils
import unnamed.AudioPlayerAnimationListener
import unnamed.AudioPlayerControlFragment
import unnamed.BookClosedEvent
import unnamed.BookOpenedEvent
import unnamed.BookType
import unnamed.BufferingState
import unnamed.CompletedState
import unnamed.CrashReporter
import unnamed.DialogManager
import unnamed.ForegroundServiceHelper
import unnamed.FragmentNavigationListener
import unnamed.IdleState
import unnamed.MultiCallback
import unnamed.NavigationFragment
import unnamed.PausedState
import unnamed.PlayerCommandEvent
import unnamed.PlayerControlFragment
import unnamed.PlayerControlSampleFragment
import unnamed.PlayerFragmentFactory
import unnamed.PlayerObserver
import unnamed.PlayerSettingChangedEvent
import unnamed.PlayerState
import unnamed.PlayerStateObserver
import unnamed.PlayingState
import unnamed.ReleasedState
import unnamed.ServiceBinder
import unnamed.ServiceBoundEvent
import unnamed.ServiceEventHandler
import unnamed.StartingState
import unnamed.addToBackStack
import unnamed.isPlayableOrPlaying

abstract class AudioPlayerActivity : MservicesActivity(), ServiceConnection, FragmentNavigationListener, PlayerStateObserver {

    /**
     * Stays null until onServiceConnected runs, so methods that use audioService!! throw if called
     * earlier.
     */
    var audioService: AudioPlayerService? = null
    private var isServiceBound: Boolean = false
    private var isServiceStarting = false
    private var pendingPlay = false
    var holdPlayback: Boolean = false
    private var playerControlFragment: AudioPlayerControlFragment? = null
    private var playerObserver: PlayerObserver? = null

    companion object {
        private const val INITIAL_INDEX = 0
    }

    fun hasSubscription(): Boolean {
        // A remaining time of zero counts as no subscription.
        return AppUtils.isUserLoggedIn() && userManager.currentUser().subscriptionRemainingTime > 0
    }


    fun isFree(bookWrapper: BookWrapper): Boolean {
        // Only an exact price of 0 in the current currency counts as free.
        return bookWrapper.getCurrentPrice(appConfig.currencyProvider.currency()) == 0f
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportFragmentManager.fragmentFactory = PlayerFragmentFactory()

        // BIND_AUTO_CREATE creates the service if needed; the binder only arrives later, in
        // onServiceConnected.
        bindService(Intent(this, AudioPlayerService::class.java), this, BIND_AUTO_CREATE)

        // POST_NOTIFICATIONS is a runtime permission only from API 33; the result is ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && AppUtils.isUserLoggedIn()) {
            val launcher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { }
            if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
                launcher.launch(android.Manifest.permission.POST_NOTIFICATIONS)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (playerControlFragment != null) {
            AudioPlayerControlFragment.resetDialogFlags(this)
        }
        playerControlFragment?.disposables?.dispose()
        // Clears every listener on the controller, not only this activity.
        audioService?.playbackController?.listeners?.clear()
    }

    fun showPlayerControl(openReadingFragment: Boolean, play: Boolean) {
        val activeBook = audioService!!.activeBook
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
                    classLoader, PlayerControlFragment::class.java.simpleName
                ) as PlayerControlFragment
            } else {
                supportFragmentManager.fragmentFactory.instantiate(
                    classLoader, PlayerControlSampleFragment::class.java.simpleName
                ) as PlayerControlSampleFragment
            }
        }
        playerControlFragment?.let {
            supportFragmentManager.addToBackStack(it, it.screenName)
            playerObserver = PlayerObserver(
                openReadingFragment, this@AudioPlayerActivity, play
            )
            it.bookLiveData.observe(this@AudioPlayerActivity, playerObserver!!)
        }
    }

    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        val binder = service as ServiceBinder
        audioService = binder.service
        // Registers first, then replays the current state, so this activity syncs to playback that
        // is already running.
        audioService!!.playbackController?.let {
            it.listeners.add(this)
            val state = it.state
            if (state != null) it.notifyListeners(state)
        }
        if (AudioPlayerService.commandsEnabled) {
            // Builds the controls without playing, and only when no fragment with this tag exists.
            if (supportFragmentManager.findFragmentByTag("PlayerControlFragment") == null) {
                showPlayerControl(false, false)
            }
        }
        isServiceBound = true
        eventBus.post(ServiceBoundEvent(true))
        eventBus.listen(BookOpenedEvent::class.java).subscribe(MultiCallback(this, 25))
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        isServiceBound = false
        eventBus.post(ServiceBoundEvent(false))
    }

    override fun onPlayerStateChanged(
        bookWrapper: BookWrapper?,
        bookFile: BookFile?,
        state: PlayerState?
    ) {
        if (state is StartingState) {
            // startPlayerService sets isServiceStarting first, so a start begun here does not
            // rebuild the controls. The flag is cleared only on ReleasedState.
            if (!isServiceStarting) {
                showPlayerControl(false, false)
            }
        } else if (state is ReleasedState) {
            isServiceStarting = false
        }
    }

    /**
     * Returns false when the fragment is missing or not added. Otherwise it reads the service
     * through the fragment's activity, and a null anywhere in that chain throws. The four checks
     * below follow the same pattern.
     */
    fun isBookPlaying(bookId: Int): Boolean {
        if (playerControlFragment != null && playerControlFragment!!.isAdded && playerControlFragment!!.playerActivity!!.audioService!!.activeBook != null && playerControlFragment!!.playerActivity!!.audioService!!.activeBook!!
                .getId() == bookId && playerControlFragment!!.playerActivity!!.audioService!!.playbackController != null &&
            playerControlFragment!!.playerActivity!!.audioService!!.playbackController?.state is PlayingState
        ) {
            return true
        }
        return false
    }


    fun isBookPaused(bookId: Int): Boolean {
        if (playerControlFragment != null && playerControlFragment!!.isAdded && playerControlFragment!!.playerActivity!!.audioService!!.activeBook != null && playerControlFragment!!.playerActivity!!.audioService!!.activeBook!!
                .getId() == bookId && playerControlFragment!!.playerActivity!!.audioService!!.playbackController != null &&
            playerControlFragment!!.playerActivity!!.audioService!!.playbackController?.state is PausedState
        ) {
            return true
        }
        return false
    }

    fun isBookBuffering(bookId: Int): Boolean {
        if (playerControlFragment != null && playerControlFragment!!.isAdded && playerControlFragment!!.playerActivity!!.audioService!!.activeBook != null && playerControlFragment!!.playerActivity!!.audioService!!.activeBook!!
                .getId() == bookId && playerControlFragment!!.playerActivity!!.audioService!!.playbackController != null &&
            playerControlFragment!!.playerActivity!!.audioService!!.playbackController?.state is BufferingState
        ) {
            return true
        }
        return false
    }

    fun isBookStarting(bookId: Int): Boolean {
        if (playerControlFragment != null && playerControlFragment!!.isAdded && playerControlFragment!!.playerActivity!!.audioService!!.activeBook != null && playerControlFragment!!.playerActivity!!.audioService!!.activeBook!!
                .getId() == bookId && playerControlFragment!!.playerActivity!!.audioService!!.playbackController != null &&
            playerControlFragment!!.playerActivity!!.audioService!!.playbackController?.state is StartingState
        ) {
            return true
        }
        return false
    }

    fun isBookCompleted(bookId: Int): Boolean {
        if (playerControlFragment != null && playerControlFragment!!.isAdded && playerControlFragment!!.playerActivity!!.audioService!!.activeBook != null && playerControlFragment!!.playerActivity!!.audioService!!.activeBook!!
                .getId() == bookId && playerControlFragment!!.playerActivity!!.audioService!!.playbackController != null &&
            playerControlFragment!!.playerActivity!!.audioService!!.playbackController?.state is CompletedState
        ) {
            return true
        }
        return false
    }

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
            ForegroundServiceHelper.startForegroundService(this@AudioPlayerActivity, serviceIntent)
        }
        val controller = audioService!!.playbackController
        if (controller != null) {
            val playerService = controller.service
            controller.changeState(StartingState(playerService))
            playerService.audioManager = playerService.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            // The command and setting subscriptions are stored on the service and set up before
            // play is called.
            playerService.commandSubscription = playerService.eventFlowBus
                .listen(PlayerCommandEvent::class.java).subscribe(ServiceEventHandler(playerService, 0))
            playerService.settingSubscription = playerService.eventFlowBus
                .listen(PlayerSettingChangedEvent::class.java).subscribe(ServiceEventHandler(playerService, 1))
            playerService.onPlaybackStarted()
            controller.play()
        }
        if (audioService!!.activeBook != null) {
            AnalyticsLogger.logOpen(audioService!!.activeBook!!.getTitle())
        }
    }



    fun addObserver(observer: PlayerStateObserver) {
        val controller = audioService!!.playbackController
        if (controller != null) {
            controller.listeners.add(observer)
            val state = controller.state
            if (state != null) {
                // Replays the current state to all registered listeners, not only the new
                // observer.
                controller.notifyListeners(state)
            }
        }
    }

    fun removeObserver(observer: PlayerStateObserver) {
        val controller = audioService!!.playbackController
        if (controller != null) {
            controller.listeners.remove(observer)
        }
    }

    public fun resetProgress() {
        val activeBook = audioService!!.activeBook
        if (activeBook != null) {
            if (audioService!!.playbackController != null) {
                // Both the file index and the position are set back to 0, and only when a
                // controller exists. The toggle below runs either way.
                activeBook.lastAudioFileIndex = INITIAL_INDEX
                activeBook.lastAudioFilePosition = INITIAL_INDEX
            }
            if (playerControlFragment != null) playerControlFragment!!.togglePlayback()
        }
    }
    fun showMessage(message: String) {
        // Call order matters: create, then set the button, then show.
        DialogManager.create(this, message)
        DialogManager.setPositiveButton(resources.getString(R.string.close), null)
        DialogManager.show()
    }

    public fun playBook(bookWrapper: BookWrapper) {
        try {
            // A cover is looked up only when none is set.
            if (bookWrapper.getCoverUri() == null) bookWrapper.setCoverUri(this.coverCache.getCoverUri(bookWrapper.getId(), bookWrapper.getCoverUri(), bookWrapper.isAudioBook())
                .toString())
            loadBook(bookWrapper)
            if (!bookWrapper.isSample()) AnalyticsLogger.logOpen(bookWrapper.getTitle())
        } catch (e: Exception) {
            e.printStackTrace()
            CrashReporter.logException(e)
            CrashReporter.reportAppCenterError(e)
        }
    }


    fun loadBook(x: BookWrapper) {
        val isNewSelected = audioService!!.isDifferentBook(x)
        // With no active book this compares null with a Boolean and is always true.
        val isDifferentSource = audioService!!.activeBook?.hasAudioFileOnLocal() != x.hasAudioFileOnLocal()

        val bookType = BookType.TYPE_AUDIO

        if (isNewSelected && AudioPlayerService.commandsEnabled) {
            // Loading a different book needs either network access or a downloaded file.
            if (AppUtils.isNetworkAvailable() || audioService!!.hasDownloadedFile(x)) {
                eventBus.post(BookOpenedEvent(x.getId(), bookType, x.isPlayableOrPlaying(hasSubscription(), x.isMine(), isFree(x)), x.isBorrowed()))
                val bookWrapper = audioService!!.activeBook
                if (bookWrapper != null) {
                    // The closed event for the previous book is sticky, so later subscribers still
                    // receive it.
                    eventBus.postSticky(BookClosedEvent(bookWrapper.getId(), bookType))
                }
                if (isDifferentSource) showPlayerControl(false, false)
                if (playerControlFragment != null) {
                    val controller = audioService!!.playbackController
                    if (controller != null) {
                        // Stop the current book before switching to the new one.
                        val playerService = controller.service
                        // Steps in order: save progress and book state, then release and stop the
                        // player, then reset the media session. changeState runs last, so
                        // listeners see IdleState only after the teardown.
                        val currentBook = playerService.activeBook
                        if (currentBook != null) {
                            val idleState = IdleState(playerService)
                            controller.progressTracker.cancel()
                            playerService.saveProgress(currentBook)
                            controller.saveBookState(currentBook)
                            controller.isPrepared = false
                            playerService.onPlaybackStopped()
                            controller.state?.release()
                            controller.player().stop(1)
                            controller.mediaSession().reset()
                            controller.changeState(idleState)
                        }
                    }
                    // Assigned only after the old book is stopped, because the stop steps read
                    // activeBook to save its progress.
                    audioService!!.activeBook = x
                    AudioPlayerControlFragment.resetDialogFlags(this)
                    val stateController = audioService!!.playbackController
                    stateController?.play()
                }
            } else showMessage(resources.getString(R.string.no_book_found))
        } else if (AppUtils.isNetworkAvailable() || audioService!!.hasDownloadedFile(x) || AudioPlayerService.commandsEnabled) {
            if (!AudioPlayerService.commandsEnabled) {
                audioService!!.activeBook = x
                // The controls open with the reading fragment and do not start playback.
                showPlayerControl(true, false)
                val bookWrapper = audioService!!.activeBook
                if (bookWrapper != null) {
                    eventBus.post(BookOpenedEvent(bookWrapper.getId(), bookType, bookWrapper.isPlayableOrPlaying(hasSubscription(), bookWrapper.isMine(), isFree(bookWrapper)), bookWrapper.isBorrowed()))
                }
            } else {
                // Resumes the same book unless holdPlayback is set while controls exist.
                if (playerControlFragment == null || !holdPlayback) {
                    val controller = audioService!!.playbackController
                    controller?.resume()
                }
            }
        } else showMessage(resources.getString(R.string.no_book_found))
    }

    fun refreshBookState() {
        if (playerControlFragment != null) {
            val bookWrapper = audioService!!.activeBook
            // Syncs only when the view model reports it is out of date.
            if (bookWrapper != null && playerControlFragment!!.viewModel.needsSync(bookWrapper)) {
                playerControlFragment!!.viewModel.sync(bookWrapper)
            }
        }
    }

    fun refreshPlayerUi() {
        if (AudioPlayerService.commandsEnabled) {
            if (playerControlFragment != null) playerControlFragment!!.stopPlayback()
        }
    }

    override fun onFragmentSelected(
        baseFragment: NavigationFragment
    ) {
        val translate: Animation
        if (baseFragment.showsBottomNavigation()) {
            // The isBottomNavigationShown flag stops a repeated selection from restarting the same
            // slide.
            if (!isBottomNavigationShown) {
                isBottomNavigationShown = true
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
                bottomNavigation.startAnimation(translate)
            }
        } else {
            if (isBottomNavigationShown) {
                isBottomNavigationShown = false
                translate = TranslateAnimation(
                    0f,
                    0f,
                    0f,
                    resources.getDimension(R.dimen.player_swipe_padding)
                )
                translate.setAnimationListener(AudioPlayerAnimationListener(this, 1))
                translate.duration = 200
                if (AudioPlayerService.commandsEnabled) {
                    slidingLayout.setPanelHeight(resources.getDimension(R.dimen.default_player_height).toInt())
                }
                fragmentContainer.setPadding(0, 0, 0, 0)
                bottomNavigation.startAnimation(translate)
            }
        }
        // Re-checks the selected menu item on every call, even when no animation runs.
        bottomNavigation.menu.getItem(navigationState.selectedIndex).isChecked = true
    }
}
