package unnamed

import android.app.NotificationManager
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.media3.common.PlaybackParameters
import androidx.work.WorkManager
import ir.privazo.dataprovider.data.BookWrapper
import ir.privazo.player.service.AudioPlayerService
import ir.privazo.worker.myworkers.DefaultWorkerManager
import java.util.HashSet
import java.util.Objects

/**
 * Holds the current player state and pushes every change to observers, the LiveData, the media
 * buttons and the notification.
 */
class PlayerStateController(private val playerService: AudioPlayerService) {
    private val observers = HashSet<PlayerStateListener>()
    private val delayedTaskScheduler = DelayedTaskScheduler()
    private var resumeAfterInterrupt: Boolean = false
    private var currentState: PlayerState? = null
    private val stateLiveData = MutableLiveData<PlayerState?>()
    val readingTracker: ReadingEventTracker by lazy { createReadingTracker(this) }
    val audioController: MediaButtons by lazy { createMediaButtons(this) }
    val notificationHolder: MediaNotificationManager by lazy { createNotificationManager(this) }

    fun notifyObservers(state: PlayerState) {

        // Iterates a copy so a listener can add or remove observers during the callback. With no
        // active book, nobody is notified.
        for (observer in observers.toList()) {
            playerService.activeBook?.let {
                observer.onStateChange(it,
                    playerService.getActiveBookFile(it),
                    state)
            }
        }
    }

    fun addObserver(observer: PlayerStateListener) {

        observers.add(observer)
        // A new observer immediately receives the current state, if there is one.
        currentState?.let { notifyObservers(it) }
    }

    fun pause() {

        // Repeated calls while already in the loading state do nothing.
        if (currentState is PlayerStateLoading) return

        playerService.activeBook?.let {

            val baseState = PlayerStateLoading(playerService)

            delayedTaskScheduler.cancel()
            playerService.apply {
                storeFileLastCheckPoint(it)
            }
            setState(baseState)
            audioController.setPlaybackState(6)
            notificationHolder.update()
        }
    }

    fun rewind() {

        if (currentState is PlayerStateRewinding || currentState is PlayerStatePreparing) return

        playerService.activeBook?.let {

            val baseState = PlayerStateRewinding(playerService)

            delayedTaskScheduler.cancel()
            playerService.apply {
                storeFileLastCheckPoint(it)
                // A paused player is marked to resume once the player has been rebuilt.
                if (currentState is PlayerStatePaused) resumeAfterInterrupt = true
            }
            setState(baseState)
            playerService.setExoPlayer()
        }
    }

    fun startSession(session: ReadingSession) {

        val baseState: PlayerState = AudioPlayerCommandHandler(playerService, session)

        delayedTaskScheduler.cancel()
        setState(baseState)
        currentState?.release()
        audioController.setPlaybackState(7)
        notificationHolder.update()
        readingTracker.scheduleDelayedEvent()
        readingTracker.sendEvent()
    }

    fun restart(z: Boolean) {

        // false leaves an earlier resume request in place rather than clearing it.
        if (z) resumeAfterInterrupt = true

        val baseState = PlayerStateStopped(playerService)

        setState(baseState)
        audioController.reset()
        playerService.setExoPlayer()
        audioController.setPlaybackState(6)
        playerService.sendStudyBarEvent()
        notificationHolder.update()
        readingTracker.scheduleDelayedEvent()
    }

    fun enterSpeakingState() {

        // No-op when already paused or when no book is active.
        if (currentState is PlayerStatePaused) return

        val book = playerService.activeBook ?: return

        val pausedState = PlayerStatePaused(playerService)

        delayedTaskScheduler.cancel()
        playerService.storeFileLastCheckPoint(book)

        setState(pausedState)
        currentState?.pause()
        playerService.sendStudyBarEvent()
        audioController.setPlaybackState(2)
        notificationHolder.update()
        readingTracker.sendEvent()

    }

    fun reloadPlayer() {

        audioController.reset()
        playerService.setExoPlayer()
        audioController.setPlaybackState(6)
        notificationHolder.update()
        readingTracker.scheduleDelayedEvent()
    }

    fun resume() {

        // The guards run in order. A pending subscription refresh takes over, and audio focus is
        // requested before the already-playing check.
        if (playerService.refreshSubscriptionAccessBeforeResumeIfNeeded()) return

        if (!playerService.requestAudioFocus()) return

        if (currentState is PlayerStatePlaying) return

        val baseState: PlayerState = PlayerStatePlaying(playerService)

        setState(baseState)

        val baseContext: Context = playerService.baseContext
        // Speed defaults to 1.0f, normal speed. The file name, including its leading space, must
        // match the one the speed is written under.
        val f = baseContext.getSharedPreferences(
            " ir.privazo.player.persistence.STORAGE", 0).getFloat("PlaybackSpeedKey", 1.0f)

        playerService.exoPlayer?.playbackParameters = PlaybackParameters(f)
        notificationHolder.update()
        currentState?.play()
        // Reloads after 500 ms unless pause, rewind, stop, release or a new session cancels it
        // first.
        delayedTaskScheduler.schedule(500L) { reloadPlayer() }
        audioController.setPlaybackState(3)
        notificationHolder.update()

        // Start a new reading session and drop any delayed reading events still queued
        val tracker = readingTracker
        val trackedService = tracker.service
        val activeBook = trackedService.activeBook
        if (activeBook != null) {
            // Throws ClassCastException for any other worker manager implementation.
            val workerManager = trackedService.workerManager as DefaultWorkerManager
            logDebug("CommonServiceProxy::cancelDelayedReadingEvents")
            WorkManager.getInstance(workerManager.context).cancelUniqueWork("TG_ReadingEvent_DelayedWorker")
            tracker.startTime = System.currentTimeMillis()
            // The open page is "fileIndex:position", e.g. file 2 at 3500 gives "2:3500".
            tracker.pendingEvent = ReadingEventBuilder(trackedService.commonServiceProxy.currentUser().id, activeBook.id)
                .openPage(String.format("%d:%d", activeBook.lastAudioFileIndex, activeBook.lastAudioFilePosition))
                .type(8)
                .build()
        }

    }

    fun playNext() {

        val state = currentState
        // Navigating while paused marks playback to resume afterwards.
        if (state is PlayerStatePaused) resumeAfterInterrupt = true
        state?.playNext()
        notificationHolder.update()
        saveCheckpoint()
    }

    fun playPrevious() {

        val state = currentState
        if (state is PlayerStatePaused) resumeAfterInterrupt = true
        state?.playPrevious()
        notificationHolder.update()
        saveCheckpoint()
    }

    fun seekTo(position: Long) {

        val state = currentState
        if (state is PlayerStatePaused) resumeAfterInterrupt = true
        state?.seekTo(position)
        notificationHolder.update()
        saveCheckpoint()
    }

    fun stop() {

        val baseState: PlayerState = PlayerStateStopping(playerService)

        // The old state is stopped before Stopping replaces it. restart(false) then ends in the
        // stopped state.
        delayedTaskScheduler.cancel()
        currentState?.stop()
        setState(baseState)
        resumeAfterInterrupt = false

        currentState?.start()
        restart(false)
    }

    fun release() {

        // Without an active book nothing is released and the state is unchanged.
        val book = playerService.activeBook ?: return

        val baseState: PlayerState = PlayerStatePreparing(playerService)

        delayedTaskScheduler.cancel()
        playerService.apply {
            storeFileLastCheckPoint(book)

            resetAudioPositionIfNeeded(book)
            resumeAfterInterrupt = false
            loseAudioFocus()
        }
        currentState?.release()
        playerService.stopService()
        notificationHolder.run {
            val manager = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Removes the notification posted under id 7.
            manager.cancel(7)
            AudioPlayerService.serviceRunning = false
            playerNotification.content = null
        }
        audioController.setPlaybackState(1)
        setState(baseState)
        readingTracker.sendEvent()
    }

    fun setState(baseState: PlayerState) {
        Objects.toString(baseState)
        currentState = baseState
        stateLiveData.value = baseState
        notifyObservers(baseState)
    }

    fun restoreState() {

        currentState?.let {
            // Playing goes to paused and paused resumes. Speaking restarts from position 0. Any
            // other state is left alone.
            if (it is PlayerStatePlaying) enterSpeakingState() else if (it is PlayerStatePaused) resume() else if (it is PlayerStateSpeaking) {
                seekTo(0L)
                resume()
            }
        }
    }

    fun saveCheckpoint() {

        if (currentState is PlayerStatePlaying) return

        playerService.activeBook?.let {
            playerService.storeFileLastCheckPoint(it)
        }
    }

    fun resetAudioPositionIfNeeded(wrapper: BookWrapper) {

        // A subscription counts only when the feature flag is on and remaining time is above zero.
        val hasActiveSubscription = if (FeatureFlags.isSubscriptionActive()) {
            val subscriptionRemainingTime =
                playerService.commonServiceProxy.currentUser().subscriptionRemainingTime
            subscriptionRemainingTime > 0
        } else {
            false
        }

        // currentState must be set here, otherwise NullPointerException is thrown.
        currentState!!
        val isMine = wrapper.isMine
        val matchesBook = currentState!!.matchesBook(wrapper)

        // && binds tighter than ||. Reset happens for a local, unowned, non-current book without
        // subscription, or for a book with only sample files.
        if (!hasActiveSubscription && wrapper.hasAudioFileOnLocal() &&
            !matchesBook &&
            !isMine || !wrapper.hasAudioFileOnLocal() && wrapper.sampleAudioFiles.size > 0
        ) {
            wrapper.lastAudioFileIndex = 0
            wrapper.lastAudioFilePosition = 0
        }
    }
}
