/*
 * Moves the audio player service through its playback states. Each public action checks its
 * guards, cancels or schedules the progress timer, stores a checkpoint and swaps the state through
 * switchState. It then updates the media session, the notification and the reading tracker. In
 * this class only switchState assigns currentState, so when an action next calls play, pause, stop
 * or release, the call reaches the new state. The three lazy holders are created on first use.
 */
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
import java.util.Locale
import java.util.Objects

class PlayerStateController(val playerService: AudioPlayerService) {
    /**
     * A set, so adding the same listener twice keeps one copy, and the order in which listeners
     * are told is not fixed.
     */
    val observers = HashSet<PlayerStateListener>()
    val progressTimer = DelayedTaskScheduler()
    /**
     * Set by prepare(true) and by a seek or skip made while paused; stop clears it before calling
     * prepare(false).
     */
    var shouldPlayOnIdle: Boolean = false
    /**
     * Null until the first switchState; resetAudioPositionIfNeeded requires it to be set.
     */
    @JvmField
    var currentState: PlayerState? = null
    val stateLiveData = MutableLiveData<PlayerState?>()
    val readingTracker: ReadingEventTracker by lazy { ReadingEventTracker(playerService) }
    val audioController: MediaButtons by lazy { MediaButtons(playerService) }
    /**
     * Built on first use together with the media buttons holder, so reaching it also creates
     * audioController.
     */
    val notificationHolder: MediaNotificationManager by lazy { MediaNotificationManager(playerService, audioController) }

    // The service reaches the three holders under these names.
    fun checkpointTracker(): ReadingEventTracker = readingTracker

    fun mediaSessionHolder(): MediaButtons = audioController

    fun playbackNotifier(): MediaNotificationManager = notificationHolder

    fun notifyObservers(state: PlayerState) {

        // Loops over a copy, so a listener may add or remove listeners during its callback. With
        // no active book, no listener is told anything.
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
        // Replays the current state to every listener, not only the new one.
        currentState?.let { notifyObservers(it) }
    }

    fun loading() {

        // Repeated loading calls are ignored, and with no active book nothing happens.
        if (currentState is PlayerStateLoading) return

        playerService.activeBook?.let {

            val baseState = PlayerStateLoading(playerService)

            progressTimer.cancel()
            playerService.apply {
                storeFileLastCheckPoint(it)
            }
            switchState(baseState)
            audioController.updatePlaybackState(6)
            notificationHolder.refresh()
        }
    }

    fun retry() {

        // Skipped while a rewind or preparation is under way; otherwise setExoPlayer would run
        // again for the same book.
        if (currentState is PlayerStateRewinding || currentState is PlayerStatePreparing) return

        playerService.activeBook?.let {

            val baseState = PlayerStateRewinding(playerService)

            progressTimer.cancel()
            playerService.apply {
                storeFileLastCheckPoint(it)
                if (currentState is PlayerStatePaused) shouldPlayOnIdle = true
            }
            switchState(baseState)
            playerService.setExoPlayer()
        }
    }

    fun error(errorType: PlayerErrorType) {

        val baseState: PlayerState = AudioPlayerCommandHandler(playerService, errorType)

        progressTimer.cancel()
        switchState(baseState)
        // switchState has already run, so release is called on the new error state, not on the
        // previous one.
        currentState?.release()
        audioController.updatePlaybackState(7)
        notificationHolder.refresh()
        readingTracker.scheduleReadingEventsSync()
        readingTracker.finishReadingEvent()
    }

    fun prepare(z: Boolean) {

        // Passing false leaves an earlier true in place.
        if (z) shouldPlayOnIdle = true

        val baseState = PlayerStateStopped(playerService)

        switchState(baseState)
        audioController.reset()
        playerService.setExoPlayer()
        audioController.updatePlaybackState(6)
        playerService.sendStudyBarEvent()
        notificationHolder.refresh()
        readingTracker.scheduleReadingEventsSync()
    }

    fun pause() {

        // Ignored when already paused or when no book is active. The checkpoint is stored before
        // the paused state takes over and receives pause().
        if (currentState is PlayerStatePaused) return

        val book = playerService.activeBook ?: return

        val pausedState = PlayerStatePaused(playerService)

        progressTimer.cancel()
        playerService.storeFileLastCheckPoint(book)

        switchState(pausedState)
        currentState?.pause()
        playerService.sendStudyBarEvent()
        audioController.updatePlaybackState(2)
        notificationHolder.refresh()
        readingTracker.finishReadingEvent()

    }

    /**
     * A file of the active book finished downloading or lost its download. The player reads the
     * file from its new place the next time it prepares it; here only the notification (its
     * download action) is refreshed.
     */
    fun onDownloadChanged() {
        notificationHolder.refresh()
    }

    fun reloadPlayer() {

        audioController.reset()
        playerService.setExoPlayer()
        audioController.updatePlaybackState(6)
        notificationHolder.refresh()
        readingTracker.scheduleReadingEventsSync()
    }

    fun play() {

        // Three guards run in order: a pending subscription refresh, denied audio focus, then an
        // already playing state. Focus is therefore requested even when playback is already
        // running.
        if (playerService.refreshSubscriptionAccessBeforeResumeIfNeeded()) return

        if (!playerService.requestAudioFocus()) return

        if (currentState is PlayerStatePlaying) return

        val baseState: PlayerState = PlayerStatePlaying(playerService)

        switchState(baseState)

        val baseContext: Context = playerService.baseContext
        // The speed saved under PlaybackSpeedKey, or 1.0 when none was saved, is applied to the
        // player before the playing state starts.
        val f = baseContext.getSharedPreferences(
            " ir.privazo.player.persistence.STORAGE", Context.MODE_PRIVATE).getFloat("PlaybackSpeedKey", 1.0f)

        playerService.exoPlayer?.playbackParameters = PlaybackParameters(f)
        notificationHolder.refresh()
        currentState?.play()
        // Reports the playback progress every 500 ms until pause, rewind, stop, release or a new
        // session cancels it (reloadPlayer here re-prepared the player paused: playback stopped).
        progressTimer.schedule(500L) { playerService.notifyPlaybackProgress() }
        audioController.updatePlaybackState(3)
        notificationHolder.refresh()

        // Start a new reading session and drop any delayed reading events still queued
        val tracker = readingTracker
        val trackedService = tracker.playerService
        val activeBook = trackedService.activeBook
        if (activeBook != null) {
            val workerManager = trackedService.workerManager as DefaultWorkerManager
            android.util.Log.d("PlayerStateController", "CommonServiceProxy::cancelDelayedReadingEvents")
            WorkManager.getInstance(workerManager.context).cancelUniqueWork("TG_ReadingEvent_DelayedWorker")
            tracker.recordStartTime = System.currentTimeMillis()
            tracker.currentEvent = ReadingEventBuilder(trackedService.commonServiceProxy.currentUser.id, activeBook.id)
                .openPage(String.format(Locale.ROOT, "%d:%d", activeBook.lastAudioFileIndex, activeBook.lastAudioFilePosition))
                .type(8)
                .build()
        }

    }

    fun next15() {

        val state = currentState
        // prev15 and seekTo follow the same pattern: mark the paused case, move, refresh, then
        // store a checkpoint, which saveCheckpoint skips while playing.
        if (state is PlayerStatePaused) shouldPlayOnIdle = true
        state?.playNext()
        notificationHolder.refresh()
        saveCheckpoint()
    }

    fun prev15() {

        val state = currentState
        if (state is PlayerStatePaused) shouldPlayOnIdle = true
        state?.playPrevious()
        notificationHolder.refresh()
        saveCheckpoint()
    }

    /**
     * The current part has ended and more parts follow: the next part becomes the active file at
     * position 0 (stored at once) and is prepared; the ready state then plays it unless a pause
     * was requested.
     */
    fun receivedLastPartOfBook() {
        val book = playerService.activeBook ?: return
        progressTimer.cancel()
        // Stores the index one past the current file; for example, file 2 stores 3.
        playerService.storeLastCheckPointForSkipNext(book.id, playerService.getCurrentFileIndex(book) + 1, true)
        val baseState = PlayerStateStopped(playerService)
        switchState(baseState)
        audioController.reset()
        playerService.setExoPlayer()
        audioController.updatePlaybackState(6)
        playerService.sendStudyBarEvent()
        notificationHolder.refresh()
    }

    fun seekTo(position: Long) {

        val state = currentState
        if (state is PlayerStatePaused) shouldPlayOnIdle = true
        state?.seekTo(position)
        notificationHolder.refresh()
        saveCheckpoint()
    }

    fun stop() {

        val baseState: PlayerState = PlayerStateStopping(playerService)

        // The old state is stopped before Stopping replaces it. prepare(false) then ends in the
        // stopped state.
        progressTimer.cancel()
        currentState?.stop()
        switchState(baseState)
        shouldPlayOnIdle = false

        currentState?.start()
        prepare(false)
    }

    fun release() {

        // Does nothing when no book is active. Unlike error, the old state is released before
        // switchState installs the preparing state.
        val book = playerService.activeBook ?: return

        val baseState: PlayerState = PlayerStatePreparing(playerService)

        progressTimer.cancel()
        playerService.apply {
            storeFileLastCheckPoint(book)

            resetAudioPositionIfNeeded(book)
            shouldPlayOnIdle = false
            loseAudioFocus()
        }
        currentState?.release()
        playerService.stopService()
        notificationHolder.run {
            val manager = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.cancel(7)
            AudioPlayerService.serviceRunning = false
            notificationBuilder = null
        }
        audioController.updatePlaybackState(1)
        switchState(baseState)
        readingTracker.finishReadingEvent()
    }

    /**
     * LiveData setValue must run on the main thread, so every caller of switchState must too.
     */
    fun switchState(baseState: PlayerState) {
        Objects.toString(baseState)
        currentState = baseState
        stateLiveData.value = baseState
        notifyObservers(baseState)
    }

    fun playStates() {

        currentState?.let {
            // Toggles playback: playing pauses, paused plays, and speaking seeks to 0 and then
            // plays. Any other state, or no state, does nothing.
            if (it is PlayerStatePlaying) pause() else if (it is PlayerStatePaused) play() else if (it is PlayerStateSpeaking) {
                seekTo(0L)
                play()
            }
        }
    }

    fun saveCheckpoint() {

        // Nothing is stored while playing or when no book is active.
        if (currentState is PlayerStatePlaying) return

        playerService.activeBook?.let {
            playerService.storeFileLastCheckPoint(it)
        }
    }

    fun resetAudioPositionIfNeeded(wrapper: BookWrapper) {

        // With the subscription flag off, the user counts as unsubscribed; with it on, any
        // remaining time above 0 counts.
        val hasActiveSubscription = if (FeatureFlags.isSubscriptionActive()) {
            val subscriptionRemainingTime =
                playerService.commonServiceProxy.currentUser.subscriptionRemainingTime
            subscriptionRemainingTime > 0
        } else {
            false
        }

        // Throws if no state has been set yet.
        currentState!!
        val isMine = wrapper.isMine
        val matchesBook = currentState!!.matchesBook(wrapper)

        // Because && binds before ||, the reset happens in either of two cases. The first: no
        // active subscription, a local audio file, a book the current state does not match, and
        // not owned. The second: no local audio file and at least one sample file. Example: a
        // non-owned local book with no subscription, different from the current one, restarts at
        // file 0, position 0, while an owned one keeps its place.
        if (!hasActiveSubscription && wrapper.hasAudioFileOnLocal() &&
            !matchesBook &&
            !isMine || !wrapper.hasAudioFileOnLocal() && wrapper.sampleAudioFiles.size > 0
        ) {
            wrapper.lastAudioFileIndex = 0
            wrapper.lastAudioFilePosition = 0
        }
    }

    companion object {
        /** The player screen that a back press last left (analytics). */
        @JvmField
        var currentSection: AnalyticsState? = null
    }
}
