/*
 * Drives audio playback as a state machine, with the current PlaybackController held in state.
 * Every transition goes through setState, which publishes the new state to stateLiveData and to
 * the registered listeners. The session, notification and progress helpers are created lazily on
 * first use. A periodic timer is scheduled once audio focus is granted and is cancelled before
 * most other transitions.
 */
package unnamed

import android.app.NotificationManager
import android.media.AudioAttributes
import android.media.AudioManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.google.android.exoplayer2.PlaybackParameters
import ir.privazo.dataprovider.data.BookWrapper
import ir.privazo.player.service.AudioPlayerService
import java.util.Locale

internal class PlaybackStateManager(private val service: AudioPlayerService) {
    /**
     * Null until the first setState, and resetPositionIfNeeded dereferences it with !!, so that
     * call throws if made before any state is set.
     */
    var state: PlaybackController? = null
    private val listeners: MutableSet<PlaybackListener> = hashSetOf()
    /**
     * Set to true only when leaving PlayingState through pause, skip or seek, and cleared by
     * release and close.
     */
    private var resumeOnFocus: Boolean = false
    private val timer = PeriodicTimer()
    val stateLiveData = MutableLiveData<PlaybackController?>()

    private val progressTracker: ProgressTracker by lazy {
        ProgressTracker(service)
    }

    private val sessionController: SessionController by lazy {
        SessionController(service)
    }
    private val notificationHelper: NotificationHelper by lazy {
        NotificationHelper(service, service)
    }

    /**
     * A subscription counts only when the feature flag is on and remaining time is above zero.
     * When the rule says to reset, the book restarts at file 0, position 0.
     */
    fun resetPositionIfNeeded(book: BookWrapper) {
        val subscriptionExists =
            FeatureFlags.isSubscriptionEnabled() && (service.commonServiceProxy.account.subscriptionRemainingTime > 0)
        val isMine = book.isMine
        if (AppConstants.shouldResetPosition(book, subscriptionExists, isMine, state!!.isFree(book))) {
            book.lastAudioFileIndex = 0
            book.lastAudioFilePosition = 0
        }
    }

    /**
     * If there is no active book, no listener is called for this change.
     */
    fun notifyListeners(controller: PlaybackController) {
        for (listener in listeners) {
            service.activeBook?.let { listener.onPlaybackChanged(it, service.getCurrentBookFile(it), controller) }
        }
    }

    /**
     * Does nothing if already paused or closed, or if no book is active. The PlayingState check
     * must run before setState replaces the state.
     */
    fun pause() {
        if (state is Paused || state is Closed) return
        val book = service.activeBook ?: return
        timer.cancel()
        service.normalizeProgress(book)
        if (state is PlayingState) resumeOnFocus = true
        setState(Paused(service))
        service.preparePlayer()
    }

    fun prepare(scheduler:UiScheduler) {
        timer.cancel()
        setState(PreparingState(service, scheduler))
        state?.onError()
        sessionController.updateState(7)
        notificationHelper.refresh()
        progressTracker.reset()
    }

    fun stop() {
        setState(StoppedState(service))
        sessionController.clearSession()
        service.preparePlayer()
        sessionController.updateState(6)
        notificationHelper.refresh()
        progressTracker.reset()
    }


    /**
     * On API 26 and above, the built request is stored on the service so that close can abandon
     * that same request. If audioManager is null, res is null, which never equals GRANTED, so the
     * state does not change.
     */
    fun requestAudioFocus(){
        val res = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            service.audioFocusRequest = AudioFocusHelper.newBuilder().apply {
                setAudioAttributes(AudioAttributes.Builder().apply {
                    setUsage(AudioAttributes.USAGE_MEDIA)
                    setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                }.build())
                AudioFocusHelper.applyDefaults(this)
                setOnAudioFocusChangeListener(service, Handler(Looper.getMainLooper()))
            }.build()
            service.audioManager?.requestAudioFocus(service.audioFocusRequest!!)
        } else {
            service.audioManager?.requestAudioFocus(service, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN)
        }
        // Runs only on a grant while not already in FocusGrantedState. It applies the saved
        // playback speed and starts progress ticks right away and then every 500 ms.
        if (res == AudioManager.AUDIOFOCUS_REQUEST_GRANTED && state !is FocusGrantedState) {
            setState(FocusGrantedState(service))
            service.player?.playbackParameters = PlaybackParameters(service.baseContext.playbackSpeed())
            notificationHelper.refresh()
            state?.onPlayerPaused()
            timer.schedule(0L, 500L) { progressTracker.tick() }
            sessionController.updateState(3)
            notificationHelper.refresh()
            val tracker = progressTracker
            val trackerService = tracker.service
            val book = trackerService.activeBook
            if (book != null) {
                tracker.openedAt = System.currentTimeMillis()
                val userId = trackerService.commonServiceProxy.account.id
                val eventBuilder = PageEventBuilder(userId, book.id)
                // Page position is recorded as "fileIndex:filePosition"
                val position = String.format(Locale.US, "%d:%d", book.lastAudioFileIndex, book.lastAudioFilePosition)
                tracker.pageEvent = eventBuilder.openPage(position).type(8).build()
            }
        }
    }

    /**
     * Skip and seek share one pattern: remember whether playback was running, delegate to the
     * state, refresh the notification, then save the position.
     */
    fun skipNext() {
        if (state is PlayingState) resumeOnFocus = true
        state?.onNext()
        notificationHelper.refresh()
        savePosition()
    }

    fun skipPrevious() {
        if (state is PlayingState) resumeOnFocus = true
        state?.onPrevious()
        notificationHelper.refresh()
        savePosition()
    }

    fun seekTo(positionMs: Long) {
        if (state is PlayingState) resumeOnFocus = true
        state?.onSeekRequested(positionMs)
        notificationHelper.refresh()
        savePosition()
    }

    /**
     * Sets Released and then calls stop, which replaces it at once with StoppedState, so observers
     * see both states in turn.
     */
    fun release() {
        timer.cancel()
        state?.onProgressChanged()
        setState(Released(service))
        resumeOnFocus = false
        state?.onPlayerStopped()
        stop()
    }

    /**
     * Returns early with no active book, leaving focus, player and notification untouched. Focus
     * is abandoned with the API that matches the one used to request it.
     */
    fun close() {
        val book = service.activeBook ?: return
        timer.cancel()
        service.normalizeProgress(book)
        resetPositionIfNeeded(book)
        resumeOnFocus = false
        if (Build.VERSION.SDK_INT >= 26) {
            service.audioFocusRequest?.let { req ->
                service.audioManager?.abandonAudioFocusRequest(req)
            }
        } else {
            service.audioManager?.abandonAudioFocus(service)
        }
        state?.onError()
        service.releasePlayer()
        val helper = notificationHelper
        // Cancels the player notification by its id and clears the shared shown flag and current
        // item.
        val notificationManager = helper.context.getSystemService("notification") as NotificationManager
        notificationManager.cancel(7)
        AudioPlayerService.isNotificationShown = false
        helper.playerNotification.currentItem = null
        sessionController.updateState(1)
        setState(Closed(service))
    }

    /**
     * Skipped while in FocusGrantedState, otherwise the active book's progress is normalized.
     */
    fun savePosition() {
        if (state is FocusGrantedState) return
        val book = service.activeBook ?: return
        service.normalizeProgress(book)
    }

    /**
     * Ignored if already playing or if no book is active.
     */
    fun play() {
        if (state is PlayingState) return
        val book = service.activeBook ?: return
        timer.cancel()
        service.normalizeProgress(book)
        setState(PlayingState(service))
        state?.onPlayerStarted()
        sessionController.updateState(2)
        notificationHelper.refresh()
    }

    /**
     * Any state other than these three is ignored. From idle, playback rewinds to zero before
     * focus is requested.
     */
    fun resume() {
        when (state) {
            is FocusGrantedState -> play()
            is PlayingState -> requestAudioFocus()
            is IdleState -> {
                seekTo(0)
                requestAudioFocus()
            }
        }
    }

    /**
     * The order is fixed: the field is set, then the LiveData, then the listeners.
     * LiveData.setValue must be called on the main thread.
     */
    fun setState(newState: PlaybackController) {
        state = newState
        stateLiveData.value = newState
        notifyListeners(newState)
    }

}
