/*
 * Runs audiobook playback as an Android bound service that owns one ExoPlayer and feeds it either
 * a downloaded file or a decrypting stream of the active book's current file. Player callbacks for
 * buffering, ready, ended, errors and noisy audio, plus audio-focus changes, are turned into calls
 * on the PlayerStateController kept in stateSwitcher. Commands reach the service in three ways:
 * intent actions in onStartCommand, the media session and media-button receiver set up in onBind,
 * and direct calls from bound clients. activeBook is the shared state. Its setter resets the
 * subscription refresh gate and clamps the stored file index, and checkpoints save the file index
 * and position through asynchronous database transactions. initServiceVariables must run before
 * focus requests or event subscriptions work, and stopService later releases the player and
 * cancels those subscriptions.
 */
package ir.privazo.player.service

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.ComponentName
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.core.content.edit
import androidx.lifecycle.Observer
import androidx.media.session.MediaButtonReceiver
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.DeviceInfo
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Metadata
import androidx.media3.common.PlaybackException
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.common.Tracks
import androidx.media3.common.VideoSize
import androidx.media3.common.text.Cue
import androidx.media3.common.text.CueGroup
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.FileDataSource
import androidx.media3.datasource.cache.Cache
import androidx.media3.datasource.cache.CacheDataSink
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.exoplayer.trackselection.AdaptiveTrackSelection
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.upstream.DefaultAllocator
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import dagger.hilt.android.AndroidEntryPoint
import ir.privazo.dataprovider.data.BookFile
import ir.privazo.dataprovider.data.BookWrapper
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus
import ir.privazo.dbprovider.DefaultRealmDB
import ir.privazo.player.receiver.MediaButtonsReceiver
import ir.privazo.player.timer.CDTimer
import ir.privazo.repository.model.cover.BookCoverRepository
import ir.privazo.repository.model.db.DbRepository
import ir.privazo.repository.model.repo.PrivazoAppRepository
import ir.privazo.repository.model.shareprefs.CommonServiceProxy
import ir.privazo.repository.model.shareprefs.Prefs
import ir.privazo.worker.myworkers.DefaultWorkerManager
import ir.privazo.worker.myworkers.RefreshBookLinksWorker
import java.io.File
import kotlinx.coroutines.Job
import javax.inject.Inject
import unnamed.ActiveBookFilesUpdatedEvent
import unnamed.AppUtils
import unnamed.AudioTracksSwapEvent
import unnamed.BaseBookDownloader
import unnamed.BookBadgeUtils
import unnamed.BookEventSubscriber
import unnamed.BookFilesExpiredEvent
import unnamed.BookLinkRefreshCallback
import unnamed.BookOpenedEvent
import unnamed.BookType2
import unnamed.ByteArrayDataSourceFactory
import unnamed.ConnectionErrorState
import unnamed.CountDownListener
import unnamed.DecryptingDataSourceFactory
import unnamed.DownloadEventType
import unnamed.DownloadInfo
import unnamed.ErrorLogger
import unnamed.FeatureFlags
import unnamed.PlayerStatePreparing
import unnamed.LoadErrorPolicyFactory
import unnamed.PlayerStateStopped
import unnamed.MediaSessionCallback
import unnamed.NetworkErrorState
import unnamed.NotificationEventHandler
import unnamed.OrderRequest
import unnamed.PlayerStatePaused
import unnamed.PlaybackProgressEvent
import unnamed.PlayerCountDownTimer
import unnamed.PlayerStateController
import unnamed.PlayerStateError
import unnamed.PlayerStateListener
import unnamed.PlayerStateLoading
import unnamed.PlayerStateSpeaking
import unnamed.PlayerStatePlaying
import unnamed.ReceiverCompat
import unnamed.SaveCheckpointTransaction
import unnamed.ServiceBinder
import unnamed.StudyBarBookEvent
import unnamed.SubscriptionAccessRefreshGate
import unnamed.ToastEvent
import unnamed.WarningToast
import unnamed.TransactionErrorLogger
import unnamed.TurnOffAlarmCountDownTimer
import unnamed.TurnOffAlarmTimer
import unnamed.VolumeObserver
import unnamed.WorkerManager

/**
 * Acts as its own audio-focus listener, registered in requestAudioFocus, and its own
 * Player.Listener, attached in setExoPlayer. Of the listener callbacks, only playback state,
 * play-when-ready and player errors do any work.
 */
@SuppressLint("UnsafeOptInUsageError")
@AndroidEntryPoint
class AudioPlayerService :
    Hilt_AudioPlayerService(),
    AudioManager.OnAudioFocusChangeListener,
    Player.Listener {
    /**
     * Hilt fills these lateinit fields inside super.onCreate(). Reading any of them before that
     * call throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var dbRepository: DbRepository

    @Inject
    lateinit var eventFlowBus: EventFlowBus

    @Inject
    lateinit var prefs: Prefs

    @Inject
    lateinit var commonServiceProxy: CommonServiceProxy

    @Inject
    lateinit var appRepository: PrivazoAppRepository

    @Inject
    lateinit var workerManager: WorkerManager

    /**
     * resetCDTimer checks this field with isInitialized, so that method can run before injection
     * without throwing.
     */
    @Inject
    lateinit var cdTimer: CDTimer

    @Inject
    lateinit var notificationEventHandler: NotificationEventHandler

    /**
     * Its findAudioRecord lookup is the single source for deciding whether a file plays from disk
     * or is streamed.
     */
    @Inject
    lateinit var downloadHandler: BaseBookDownloader

    @Inject
    lateinit var coverRepository: BookCoverRepository

    /**
     * Replaced each time a stream is prepared in buildEncryptionMediaSource. It stays null until
     * the first streamed file, and it keeps the last stream's factory after playback moves to a
     * local file.
     */
    @JvmField
    var encryptedDataSourceFactory: ByteArrayDataSourceFactory? = null

    /**
     * Built on first use. setTurnOffAlarm stores the running countdown in its timer field, and
     * dismissTurnOffAlarm cancels that countdown.
     */
    private val alarmTimer by lazy {
        TurnOffAlarmTimer(this)
    }

    var audioManager: AudioManager? = null

    /**
     * Records whether a transient focus loss interrupted actual playback. AUDIOFOCUS_GAIN reads
     * the flag once and clears it. A permanent loss, a subscription book switch and releaseAll
     * also clear it, so none of those lead to an automatic resume.
     */
    private var resumeOnFocusGain = false

    var stateSwitcher: PlayerStateController? = null

    /**
     * Every assignment runs the setter below, which ends by calling resolveActiveFileIndex on the
     * new book. An out-of-range stored file index is therefore clamped and saved as soon as the
     * book becomes active.
     */
    var activeBook: BookWrapper? = null
        set(newBook) {
            // Books are compared by id, not by instance. Replacing book 7 with a fresh copy of
            // book 7, as updateActiveBookInDb does, keeps the gate and the study-bar discard flag.
            // Switching to book 8 clears both and loads book 8's link validation. Going from a
            // book to null clears only the gate, and null to null counts as the same book.
            val sameBook = field?.id == newBook?.id
            if (!sameBook) {
                subscriptionAccessRefreshGate.shouldRefreshBeforeResume = false
                subscriptionAccessRefreshGate.isRefreshInFlight = false
            }
            if (!sameBook && newBook != null) {
                shouldDiscardActiveBookFromStudyBar = false
                newBook.audioBookLinkValidation =
                    (appRepository.dbRepository as DbRepository).getAudioBookLinkValidation(newBook.id)
            }
            // The field is assigned before resolveActiveFileIndex runs, so storeCheckPoint inside
            // it checks hasAudioFileOnLocal on the new book rather than the old one.
            field = newBook
            newBook?.let {
                resolveActiveFileIndex(it)
            }
        }

    /**
     * Null until initExoPlayer runs and again after releaseExoPlayer. While it is null,
     * getCurrentFilePosition falls back to the book's stored position.
     */
    var exoPlayer: ExoPlayer? = null

    /**
     * Kept so that loseAudioFocus on API 26 and above can abandon the same request. When it is
     * null, that method returns false without calling AudioManager.
     */
    private var focusRequest: AudioFocusRequest? = null
    private var simpleCache: SimpleCache? = null
    /**
     * A non-null value means the receiver is registered. The register methods return early when
     * set and the unregister methods reset to null, so repeated binds register only once.
     */
    private var mediaButtonsReceiver: MediaButtonsReceiver? = null
    private var volumeObserver: VolumeObserver? = null
    private var retryCount = 0
    private var audioBookFilesExpiredEventJob: Job? = null
    private var audioFilesUpdatedEventJob: Job? = null
    private var sampleAudioFilesUpdatedEventJob: Job? = null
    /**
     * Set by discardActiveBookFromStudyBar and cleared only when a different book becomes active.
     * While true, saveStudyBarData and sendStudyBarEvent do nothing.
     */
    private var shouldDiscardActiveBookFromStudyBar = false
    /**
     * True when the active file had no usable download record. It selects the buffering check in
     * onExoPlayerBufferingState and the data source factory in buildEncryptionMediaSource.
     */
    private var streamingMode = false
    /**
     * Seeded in onCreate from prefs, so when the observer first delivers the same id it is treated
     * as no change.
     */
    private var lastObservedSubscriptionActiveBookId: Int? = null

    /**
     * Holds two flags. shouldRefreshBeforeResume means borrowed playback needs fresh links before
     * it may resume. isRefreshInFlight means refreshSubscriptionBookLinks has been called and has
     * not yet reported back. Both are reset whenever a different book becomes active.
     */
    @JvmField
    val subscriptionAccessRefreshGate = SubscriptionAccessRefreshGate()

    var updateActiveFileDuration: Boolean = false

    /**
     * Kept in a field so onDestroy can remove the same instance. observeForever has no lifecycle
     * owner, so nothing removes it automatically.
     */
    private val activeSubscriptionBookObserver: Observer<Int> =
        Observer { activeBookId ->
            handleActiveSubscriptionBookChanged(activeBookId)
        }

    /**
     * Finishes a refresh started by refreshSubscriptionAccessBeforeResumeIfNeeded. It acts only
     * for the active book and only while a refresh is in flight, and it clears both flags so the
     * next resume proceeds. Results for other books, or for a refresh not started there, are
     * ignored.
     */
    fun handleBookLinksRefreshSuccess(bookId: Int) {
        val activeBook = activeBook ?: return
        if (bookId != activeBook.id) {
            return
        }
        if (!subscriptionAccessRefreshGate.isRefreshInFlight) return
        subscriptionAccessRefreshGate.shouldRefreshBeforeResume = false
        subscriptionAccessRefreshGate.isRefreshInFlight = false
    }

    /**
     * Clears only the in-flight flag and leaves shouldRefreshBeforeResume set, so the next resume
     * attempt starts a new refresh. It then pauses unless the controller is already paused or
     * preparing. refreshSubscriptionBookLinks also calls this directly when there is no network.
     */
    fun handleBookLinksRefreshFailure(bookId: Int) {
        val activeBook = activeBook ?: return
        if (bookId != activeBook.id) {
            return
        }
        if (!subscriptionAccessRefreshGate.isRefreshInFlight) return
        subscriptionAccessRefreshGate.isRefreshInFlight = false

        val state = stateSwitcher?.currentState
        if (state !is PlayerStatePaused && state !is PlayerStatePreparing) {
            stateSwitcher?.pause()
        }
    }

    /**
     * Reacts when the subscription's active book id in prefs changes while a borrowed, non-sample
     * book is playing. Example: book 5 plays and the id goes from 5 to 9. The previous id equals
     * the playing id, so the gate now demands a refresh and playback pauses. A change from 3 to 9
     * while book 5 plays does nothing. Negative ids are ignored and not recorded.
     */
    private fun handleActiveSubscriptionBookChanged(activeBookId: Int) {
        if (activeBookId < 0) {
            return
        }

        val previousBookId = lastObservedSubscriptionActiveBookId
        lastObservedSubscriptionActiveBookId = activeBookId
        // The first observed id, with previous null, and repeats of the same id are only recorded.
        if (previousBookId == null || previousBookId == activeBookId) {
            return
        }

        val activeBook = activeBook ?: return
        if (!activeBook.isBorrowed() || activeBook.isSample()) {
            return
        }

        val playbackBookId = activeBook.id
        val playbackBookChanged =
            previousBookId == playbackBookId &&
                playbackBookId != activeBookId
        if (!playbackBookChanged) {
            return
        }

        // resumeOnFocusGain is cleared so regaining audio focus cannot restart a book whose access
        // has to be rechecked first.
        subscriptionAccessRefreshGate.shouldRefreshBeforeResume = true
        subscriptionAccessRefreshGate.isRefreshInFlight = false
        resumeOnFocusGain = false

        val state = stateSwitcher?.currentState
        if (state !is PlayerStatePaused && state !is PlayerStatePreparing) {
            stateSwitcher?.pause()
        }
    }

    /**
     * True only when a download record exists for this book and file, its state equals 140, and
     * its cached path exists on disk. prepareExoPlayerMediaSource applies the same test to choose
     * between local playback and streaming.
     */
    fun isDownloaded(
        bookId: Int,
        bookFile: BookFile,
    ): Boolean = (downloadHandler.findAudioRecord(bookId, bookFile.id) as DownloadInfo?)?.takeIf {
        it.state == 140 &&
            BaseBookDownloader.fileExists(it.cachedPath)
    }?.cachedPath != null

    fun dismissCDTimer() {
        cdTimer.cancelTimer()
    }

    /**
     * Cancels the alarm countdown and the CD timer, then writes CdTimerActiveKey false and
     * TurnOffAlarmIndexKey 0 to the player storage preferences. isEndSectionAlarmSet requires
     * CdTimerActiveKey, so after this call an ended file no longer stops playback for the alarm.
     */
    fun dismissTurnOffAlarm() {
        alarmTimer.timer?.cancel()
        cdTimer.cancelTimer()
        baseContext.getSharedPreferences(" ir.privazo.player.persistence.STORAGE", Context.MODE_PRIVATE).edit {
            putBoolean("CdTimerActiveKey", false)
        }
        baseContext.getSharedPreferences(" ir.privazo.player.persistence.STORAGE", Context.MODE_PRIVATE).edit {
            putInt("TurnOffAlarmIndexKey", 0)
        }
    }

    fun discardActiveBookFromStudyBar() {
        shouldDiscardActiveBookFromStudyBar = true
    }

    /**
     * The badge event is sent before playStates, so it is chosen from the state being left. Paused
     * or speaking sends a play event, and playing sends a pause event.
     */
    fun onHandleTogglePlayPauseActions() {
        sendTogglePlayingStatesEvent(where = "lock_screen")
        stateSwitcher?.playStates()
    }

    fun onHandleHeadsetHook() {
        sendTogglePlayingStatesEvent("headphone")
        stateSwitcher?.playStates()
    }

    /**
     * Also clears FinishDialogDisplay in the player storage preferences before toggling, and
     * reports the source as notification.
     */
    private fun onHandleResetActions() {
        sendTogglePlayingStatesEvent(where = "notification")
        baseContext
            .getSharedPreferences(" ir.privazo.player.persistence.STORAGE", Context.MODE_PRIVATE)
            .edit { putBoolean("FinishDialogDisplay", false) }
        stateSwitcher?.playStates()
    }

    fun onHandlePrev15Actions() {
        stateSwitcher?.prev15()
    }

    fun onHandleNext15Actions() {
        stateSwitcher?.next15()
    }

    fun onHandlePauseActions() {
        stateSwitcher?.pause()
    }

    fun onHandleStopActions() {
        stateSwitcher?.stop()
    }

    /**
     * Does nothing without an active book. In the preparing state it calls prepare(false) instead
     * of play.
     */
    fun onHandlePlayActions() {
        activeBook ?: return

        if (stateSwitcher?.currentState !is PlayerStatePreparing) {
            stateSwitcher?.play()
        } else {
            stateSwitcher?.prepare(false)
        }
    }

    /**
     * A null speed, for example an intent without extras, is ignored. The new parameters go to the
     * player through the controller's playerService, and then the notification is refreshed.
     * Nothing here writes the speed to PlaybackSpeedKey.
     */
    fun onHandlePlaybackSpeed(speed: Float?) {
        speed?.let {
            stateSwitcher?.let { switcher ->
                val parameters = PlaybackParameters(it)
                switcher.playerService.exoPlayer?.setPlaybackParameters(parameters)
                switcher.playbackNotifier().refresh()
            }
        }
    }

    /**
     * Maps each ACTION_* constant to its handler and ignores any other action.
     */
    private fun handleIntentAction(intent: Intent) {
        when (intent.action) {
            ACTION_LAST_15_SECS -> {
                onHandlePrev15Actions()
            }
            ACTION_PAUSE -> {
                onHandlePauseActions()
            }
            ACTION_NEXT_15_SECS -> {
                onHandleNext15Actions()
            }
            ACTION_STOP -> {
                onHandleStopActions()
            }
            ACTION_PLAY -> {
                onHandlePlayActions()
            }
            ACTION_RESET -> {
                onHandleResetActions()
            }
            ACTION_TOGGLE_PLAY_PAUSE -> {
                onHandleTogglePlayPauseActions()
            }
            ACTION_PLAYBACK_SPEED -> {
                onHandlePlaybackSpeed(intent.extras?.getFloat(EXTRAS_PLAYBACK_SPEED))
            }
            ACTION_HEADSET_HOOK -> {
                onHandleHeadsetHook()
            }
        }
    }

    /**
     * An intent is handled only while serviceRunning is true and it carries an action; otherwise
     * it is dropped. Notification-category intents also report prev, pause, next, play and stop to
     * BookBadgeUtils. Every handled intent is then offered to MediaButtonReceiver.handleIntent
     * with the current media session. START_NOT_STICKY means the system does not restart the
     * service on its own after killing it.
     */
    override fun onStartCommand(
        intent: Intent?,
        flags: Int,
        startId: Int,
    ): Int {
        if (intent?.action != null && serviceRunning) {
            intent.let {
                handleIntentAction(it)
            }

            val categories = intent.categories
            val isNotificationCategory =
                (categories?.contains("NotificationCategory") ?: false)

            if (isNotificationCategory) {
                when (intent.action) {
                    ACTION_LAST_15_SECS -> BookBadgeUtils.sendPrevious15Event("notification")
                    ACTION_PAUSE -> BookBadgeUtils.sendPauseEvent("notification")
                    ACTION_NEXT_15_SECS -> BookBadgeUtils.sendNext15Event("notification")
                    ACTION_PLAY -> BookBadgeUtils.sendPlayEvent("notification")
                    ACTION_STOP -> BookBadgeUtils.sendStopEvent("notification")
                }
            }

            MediaButtonReceiver.handleIntent(stateSwitcher?.mediaSessionHolder()?.mediaSession, intent)
        }
        return START_NOT_STICKY
    }

    /**
     * Moves the active book to the start of newFileIndex. Example with 4 playable files: index 3
     * sets file 3, position 0, while index 4 returns early. That return sits inside the inline
     * apply block, so it leaves the whole method. With forceStoreCheckPoint set, the move is also
     * saved asynchronously under bookId.
     */
    fun storeLastCheckPointForSkipNext(
        bookId: Int,
        newFileIndex: Int,
        forceStoreCheckPoint: Boolean,
    ) {
        activeBook?.apply {
            if (newFileIndex >= AppUtils.getPlayableAudioFiles(this).size) {
                return
            }
            lastAudioFilePosition = 0
            lastAudioFileIndex = newFileIndex
            if (forceStoreCheckPoint) {
                val repository = this@AudioPlayerService.dbRepository
                val currentTimeMillis = System.currentTimeMillis()
                (repository.realmDbSource as DefaultRealmDB).getRealm().executeTransactionAsync(
                    SaveCheckpointTransaction(repository, bookId, newFileIndex, 0, currentTimeMillis),
                    TransactionErrorLogger(16),
                )
            }
        }
    }

    /**
     * Normally returns the playable file at the resolved index. If the lookup throws, it saves a
     * checkpoint and looks up again with getCurrentFileIndex. With no playable files both lookups
     * fail, and the exception reaches the caller.
     */
    fun getActiveBookFile(activeBook: BookWrapper): BookFile =
        try {
            AppUtils.getPlayableAudioFiles(activeBook)[resolveActiveFileIndex(activeBook)]
        } catch (exception: Exception) {
            storeFileLastCheckPoint(activeBook)
            val activeFileIndex: Int = getCurrentFileIndex(activeBook)
            AppUtils.getPlayableAudioFiles(activeBook)[activeFileIndex]
        }

    /**
     * Posts the file the book now resolves to. A controller stuck in the loading state is told to
     * retry so it can use the updated files.
     */
    fun notifyActiveBookFilesUpdated(book: BookWrapper) {
        eventFlowBus.postEvent(ActiveBookFilesUpdatedEvent(getActiveBookFile(book)))

        val state = stateSwitcher?.currentState
        if (state is PlayerStateLoading) {
            stateSwitcher?.retry()
        }
    }

    /**
     * initServiceVariables makes this subscription and the two below it. Each returned Job is
     * stored for cancelEvents, and a later call overwrites the stored Job.
     */
    private fun subscribeBookFilesUpdateEvent() {
        audioFilesUpdatedEventJob =
            eventFlowBus
                .builderFor(DownloadEventType::class.java)
                .build(BookEventSubscriber(this, 1))
    }

    /**
     * Acts only when the active book has this id; otherwise it returns null. The book's file refs
     * are emptied and it receives a copy of sampleAudioFiles as an ArrayList. The same instance is
     * returned mutated, and because the activeBook setter does not run, the file index is not
     * re-resolved here.
     */
    fun transitionActiveBookToSample(
        bookId: Int,
        sampleAudioFiles: List<BookFile>,
    ): BookWrapper? {
        val target = activeBook?.takeIf { it.id == bookId } ?: return null
        target.emptyFileRefs()

        val replacementFiles = ArrayList<BookFile>()
        sampleAudioFiles.toCollection(replacementFiles)
        target.swapSampleAudioFiles(replacementFiles)

        return target
    }

    private fun subscribeSampleBookFilesUpdateEvent() {
        sampleAudioFilesUpdatedEventJob =
            eventFlowBus
                .builderFor(AudioTracksSwapEvent::class.java)
                .build(BookEventSubscriber(this, 2))
    }

    private fun subscribeBookFilesExpiredEvent() {
        audioBookFilesExpiredEventJob =
            eventFlowBus
                .builderFor(BookFilesExpiredEvent::class.java)
                .build(BookEventSubscriber(this, 0))
    }

    /**
     * Only streams can enter loading here. Example: 300 ms buffered ahead at speed 2.0 gives 150
     * ms of listening, which is under DIFF_TO_START_BUFFER's 200 and switches to loading. 1500 ms
     * at 2.0 gives 750 ms and does not.
     */
    private fun onExoPlayerBufferingState() {
        if (streamingMode) {
            val player = exoPlayer

            if (player != null && getMinBufferDuration(player) < DIFF_TO_START_BUFFER) {
                stateSwitcher?.loading()
            }
        }
    }

    /**
     * Stores the study-bar entry only while the controller's state reports an active book and the
     * discard flag is unset. Unlike sendStudyBarEvent, it skips the login check and posts no
     * event.
     */
    private fun saveStudyBarData() {
        if (shouldDiscardActiveBookFromStudyBar) return

        if (stateSwitcher?.currentState?.hasActiveBook() == true) {
            activeBook?.let { book ->
                val file = getActiveBookFile(book)
                prefs.setStudyBarBook(book.asStudyBarBook(file.title, book.getAudioProgress(file)))
            }
        }
    }

    /**
     * When shouldPlayOnIdle is set, the ready player is left paused and the flag is consumed.
     * Otherwise every READY transition, including after a rebuffer or seek, calls play on the
     * controller.
     */
    private fun onExoPlayerReadyState() {
        stateSwitcher?.let {
            if (it.shouldPlayOnIdle) {
                it.pause()
                it.shouldPlayOnIdle = false
            } else {
                it.play()
            }
        }
    }

    /**
     * True for a single-file book, at the last file, or when the next file's downloadId equals
     * -123456. Example with 5 files: index 4 gives true, and index 2 gives true only if file 3 has
     * that downloadId. Without an active book it returns false.
     */
    private fun isEndOfFilesList(): Boolean {
        activeBook?.let {
            val audioFiles = AppUtils.getPlayableAudioFiles(it)
            val activeFileIndex = getCurrentFileIndex(it)
            return audioFiles.size == 1 ||
                audioFiles.size - 1 == activeFileIndex ||
                audioFiles[activeFileIndex + 1].downloadId == -123456
        }
        return false
    }

    /**
     * True only when CdTimerActiveKey is set and TurnOffAlarmResultKey holds -2. A missing result
     * reads as -1, which makes this false.
     */
    private val isEndSectionAlarmSet: Boolean
        get() =
            baseContext
                .getSharedPreferences(
                    " ir.privazo.player.persistence.STORAGE",
                    Context.MODE_PRIVATE,
                ).getBoolean("CdTimerActiveKey", false) &&
                baseContext
                    .getSharedPreferences(
                        " ir.privazo.player.persistence.STORAGE",
                        Context.MODE_PRIVATE,
                    ).getInt(
                        "TurnOffAlarmResultKey",
                        -1,
                    ) == -2

    /**
     * The stored speed, never below 1.0. A stored 1.5 stays 1.5 and 0.75 becomes 1.0, so buffer
     * thresholds and the buffering check never shrink below their 1x values.
     */
    private fun loadAbsolutePlaybackSpeed(): Float {
        val speed = baseContext
            .getSharedPreferences(" ir.privazo.player.persistence.STORAGE", Context.MODE_PRIVATE)
            .getFloat("PlaybackSpeedKey", 1.0f)
        return if (speed > 1.0f) speed else 1.0f
    }

    /**
     * The branches are tried in order. With the alarm set and more files left, the controller gets
     * receivedLastPartOfBook and then stop. With the alarm set at the last file, it only stops.
     * Without the alarm at the last file, it enters the speaking state. In every other case it
     * gets receivedLastPartOfBook.
     */
    private fun onExoPlayerEndedState() {
        when {
            isEndSectionAlarmSet && !isEndOfFilesList() -> {
                stateSwitcher?.receivedLastPartOfBook()
                stateSwitcher?.stop()
            }

            isEndSectionAlarmSet && isEndOfFilesList() -> {
                stateSwitcher?.stop()
            }

            isEndOfFilesList() ->
                stateSwitcher?.let { switcher ->
                    val playerService = switcher.playerService
                    // The checkpoint is saved before switching state, because
                    // storeFileLastCheckPoint skips saving in the stopped state. After the switch,
                    // the session, notification, reading-event sync and progress listeners are
                    // updated in turn.
                    val speakingState = PlayerStateSpeaking(playerService)
                    switcher.progressTimer.stop()
                    playerService.activeBook?.let { playerService.storeFileLastCheckPoint(it) }
                    switcher.switchState(speakingState)
                    switcher.currentState?.enter()
                    switcher.mediaSessionHolder().updatePlaybackState(2)
                    switcher.playbackNotifier().refresh()
                    switcher.checkpointTracker().scheduleReadingEventsSync()
                    switcher.checkpointTracker().finishReadingEvent()
                    playerService.notifyPlaybackProgress()
                }

            else ->
                stateSwitcher?.receivedLastPartOfBook()
        }
    }

    /**
     * Reloads the active book from the database by id and copies the server fields of the current
     * instance into the copy. The copy is then assigned through the setter; the ids match, so the
     * gate and discard flag survive, but the file index is re-resolved. If there is no stored
     * copy, nothing changes.
     */
    fun updateActiveBookInDb() {
        val activeBook = activeBook

        val updatedBook = activeBook?.let {
            (appRepository.dbRepository as DbRepository).getBookCopy(it.id)
        }

        updatedBook?.let {
            it.copyServerObject(this.activeBook)
            this.activeBook = it
        }
    }

    /**
     * Removes the first occurrence of bookId from the shared pendingList. An absent id leaves the
     * list unchanged.
     */
    fun removeExpiredBook(bookId: Int) {
        val expiredBookIds = BaseBookDownloader.pendingList
        val index = expiredBookIds.indexOf(bookId)
        if (index < 0) {
            return
        }
        expiredBookIds.removeAt(index)
    }

    /**
     * Request type: 1 for an owned book, 2 for a borrowed book whose subscription is available to
     * a logged-in account with remaining time, otherwise 0. For example, a borrowed book with 0 ms
     * of subscription left gets type 0. Offline, it fails at once by dropping the book from
     * pendingList, reporting failure and showing the toast.
     */
    private fun refreshSubscriptionBookLinks(book: BookWrapper) {
        val bookId = book.id
        val subscribed = FeatureFlags.isLoggedIn() &&
            commonServiceProxy.account.subscriptionRemainingTime > 0L
        val isSubscriptionAvailable = book.isSubscriptionAvailable() && subscribed
        val type =
            when {
                book.isMine() -> 1
                book.isBorrowed() && isSubscriptionAvailable -> 2
                else -> 0
            }

        if (!FeatureFlags.isNetworkAvailable()) {
            removeExpiredBook(bookId)
            handleBookLinksRefreshFailure(bookId)
            showNetworkErrorToast()
            return
        }

        val request = OrderRequest(
            "",
            type,
            bookId,
            null,
            false,
            appRepository.restrictedUtiles.isRestricted(),
            commonServiceProxy.account.id,
            false,
        )
        appRepository.apiRepository.observeOrder(request, true, BookLinkRefreshCallback(this, book, type, 0))
    }

    /**
     * Uses the same type rule as refreshSubscriptionBookLinks but runs the refresh in
     * RefreshBookLinksWorker. Under the unique name with APPEND_OR_REPLACE, a new request waits
     * behind unfinished work of that name, and a failed or cancelled chain is replaced.
     * workerManager must be a DefaultWorkerManager, because its context is read here.
     */
    fun refreshBookFiles() {
        val activeBook = activeBook ?: return

        val subscribed = FeatureFlags.isLoggedIn() &&
            commonServiceProxy.account.subscriptionRemainingTime > 0L

        val isSubscriptionAvailable = activeBook.isSubscriptionAvailable() && subscribed
        val requestType =
            when {
                activeBook.isMine() -> {
                    1
                }
                activeBook.isBorrowed() && isSubscriptionAvailable -> {
                    2
                }
                else -> {
                    0
                }
            }
        val manager = workerManager as DefaultWorkerManager
        BookBadgeUtils.log("CommonServiceProxy::refreshBookLinks")
        val requestBuilder = OneTimeWorkRequest.Builder(RefreshBookLinksWorker::class.java)
        val dataBuilder = Data.Builder()
        dataBuilder.putInt("bookId", activeBook.id)
        dataBuilder.putInt("type", requestType)
        requestBuilder.setInputData(dataBuilder.build())
        WorkManager.getInstance(manager.context)
            .enqueueUniqueWork("TG_RefreshBookLinks", ExistingWorkPolicy.APPEND_OR_REPLACE, requestBuilder.build())
    }

    /**
     * Milliseconds buffered past the playhead divided by the clamped speed, which gives the real
     * time the buffer lasts. Example: 1200 ms at speed 1.5 gives 800.
     */
    private fun getMinBufferDuration(player: ExoPlayer): Float {
        val durationInFile = (player.bufferedPosition - player.currentPosition).toFloat()
        return durationInFile / loadAbsolutePlaybackSpeed()
    }

    /**
     * Error code 2023 queues a link refresh instead of entering an error state. The four network
     * I/O codes go to handleConnectionErrorState. Any other code becomes a PlayerStateError
     * carrying that code.
     */
    private fun onExoPlayerError(error: PlaybackException) {
        when (error.errorCode) {
            2023 -> {
                refreshBookFiles()
            }
            else -> {
                when (error.errorCode) {
                    PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED,
                    PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT,
                    PlaybackException.ERROR_CODE_IO_INVALID_HTTP_CONTENT_TYPE,
                    PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS,
                    -> {
                        handleConnectionErrorState(error)
                    }
                    else -> {
                        stateSwitcher?.let {
                            it.error(PlayerStateError(error.errorCode))
                        }
                    }
                }
            }
        }
    }

    /**
     * Separates two cases. When the device has a network, the connection error keeps the player's
     * code. When it has none, the player moves to NetworkErrorState.
     */
    private fun handleConnectionErrorState(error: PlaybackException) {
        if (FeatureFlags.isNetworkAvailable()) {
            stateSwitcher?.let { it.error(ConnectionErrorState(error.errorCode)) }
        } else {
            stateSwitcher?.error(NetworkErrorState)
        }
    }

    /**
     * These and the other empty overrides below ignore callbacks this service does not use.
     * Player.Listener already gives them empty default bodies.
     */
    override fun onVolumeChanged(volume: Float) {}

    override fun onAudioSessionIdChanged(audioSessionId: Int) {}

    override fun onAudioAttributesChanged(audioAttributes: AudioAttributes) {
    }

    override fun onSkipSilenceEnabledChanged(skipSilenceEnabled: Boolean) {
    }

    override fun onDeviceVolumeChanged(
        volume: Int,
        muted: Boolean,
    ) {}

    override fun onVideoSizeChanged(videoSize: VideoSize) {
    }

    override fun onSurfaceSizeChanged(
        width: Int,
        height: Int,
    ) {
    }

    override fun onRenderedFirstFrame() {
    }

    override fun onMetadata(metadata: Metadata) {
    }

    override fun onCues(cueGroup: CueGroup) {
    }

    @Deprecated("Use onCues(CueGroup) instead.")
    override fun onCues(cues: List<Cue>) {
    }

    override fun onRepeatModeChanged(repeatMode: Int) {
    }

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
    }

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
    }

    override fun onPlayerErrorChanged(error: PlaybackException?) {
    }

    override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
    }

    override fun onIsLoadingChanged(isLoading: Boolean) {
    }

    @Deprecated("Use onIsLoadingChanged(boolean) instead.")
    override fun onLoadingChanged(isLoading: Boolean) {
    }

    override fun onAvailableCommandsChanged(availableCommands: Player.Commands) {
    }

    override fun onEvents(
        player: Player,
        events: Player.Events,
    ) {
    }

    override fun onTrackSelectionParametersChanged(parameters: TrackSelectionParameters) {
    }

    override fun onTracksChanged(tracks: Tracks) {
    }

    override fun onMediaItemTransition(
        mediaItem: MediaItem?,
        reason: Int,
    ) {
    }

    override fun onPositionDiscontinuity(oldPosition: Player.PositionInfo, newPosition: Player.PositionInfo, reason: Int) {}

    override fun onPositionDiscontinuity(reason: Int) {
    }

    override fun onMaxSeekToPreviousPositionChanged(maxSeekToPreviousPositionMs: Long) {
    }

    override fun onSeekForwardIncrementChanged(seekForwardIncrementMs: Long) {
    }

    override fun onSeekBackIncrementChanged(seekBackIncrementMs: Long) {
    }

    override fun onDeviceInfoChanged(deviceInfo: DeviceInfo) {
    }

    override fun onTimelineChanged(
        timeline: Timeline,
        reason: Int,
    ) {
    }

    /**
     * The player is built with setHandleAudioBecomingNoisy(true), so it clears playWhenReady when
     * headphones disconnect. Sending that change through pause keeps the controller's state in
     * step with the player. Other reasons are ignored.
     */
    override fun onPlayWhenReadyChanged(
        playWhenReady: Boolean,
        reason: Int,
    ) {
        if (!playWhenReady && reason == Player.PLAY_WHEN_READY_CHANGE_REASON_AUDIO_BECOMING_NOISY) {
            stateSwitcher?.pause()
        }
    }

    override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {
    }

    /**
     * STATE_IDLE is not handled.
     */
    override fun onPlaybackStateChanged(playbackState: Int) {
        when (playbackState) {
            Player.STATE_BUFFERING -> onExoPlayerBufferingState()
            Player.STATE_READY -> onExoPlayerReadyState()
            Player.STATE_ENDED -> onExoPlayerEndedState()
        }
    }

    override fun onPlayerStateChanged(
        playWhenReady: Boolean,
        playbackState: Int,
    ) {}

    override fun onPlayerError(error: PlaybackException) {
        onExoPlayerError(error)
    }

    /**
     * Saves the checkpoint and the study-bar entry when the app's task is swiped away; the service
     * is not stopped here.
     */
    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        activeBook?.let { storeCheckPoint(it) }
        saveStudyBarData()
    }

    /**
     * Skips saving in the stopped state or when the book has no audio file stored locally.
     * Example: index 2 at 45000 ms is written to the book, and lastProgress is updated only if
     * getListenedPercentage(2, 45000) is not negative. The book is then saved asynchronously and a
     * reading-event sync is scheduled.
     */
    fun storeFileLastCheckPoint(activeBook: BookWrapper) {
        if (stateSwitcher?.currentState is PlayerStateStopped || !activeBook.hasAudioFileOnLocal()) {
            return
        }
        activeBook.lastAudioFileIndex = resolveActiveFileIndex(activeBook)
        activeBook.lastAudioFilePosition = getCurrentFilePosition(activeBook)
        val listenedPercent =
            activeBook.getListenedPercentage(
                activeBook.getLastAudioFileIndex(),
                activeBook.getLastAudioFilePosition(),
            )
        if (listenedPercent >= 0) {
            activeBook.lastProgress = listenedPercent
        }
        storeCheckPoint(activeBook)
        stateSwitcher?.checkpointTracker()?.scheduleReadingEventsSync()
    }

    /**
     * Skips saving when the book's index is beyond its playable files. The local-file test reads
     * this.activeBook, not the book passed in. The save runs as an asynchronous transaction
     * stamped with the current time, and failures go to TransactionErrorLogger.
     */
    private fun storeCheckPoint(book: BookWrapper) {
        if (book.lastAudioFileIndex >= AppUtils.getPlayableAudioFiles(book).size) {
            return
        }

        if (activeBook?.hasAudioFileOnLocal() == true) {
            val repository = dbRepository
            val currentTimeMillis = System.currentTimeMillis()
            (repository.realmDbSource as DefaultRealmDB).getRealm().executeTransactionAsync(
                SaveCheckpointTransaction(
                    repository,
                    book.id,
                    book.lastAudioFileIndex,
                    book.lastAudioFilePosition,
                    currentTimeMillis,
                ),
                TransactionErrorLogger(16),
            )
        }
    }

    /**
     * The memory callbacks save state because the system may kill the process without calling
     * onDestroy.
     */
    override fun onLowMemory() {
        super.onLowMemory()
        activeBook?.let { storeCheckPoint(it) }
        saveStudyBarData()
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        activeBook?.let { storeCheckPoint(it) }
        saveStudyBarData()
    }

    /**
     * Runs on every bind, but the null guards in both register methods make repeat calls no-ops.
     * Each bind gets a new ServiceBinder.
     */
    override fun onBind(intent: Intent?): IBinder {
        registerMediaButtonReceivers()
        registerVolumeObserver()
        return ServiceBinder(this)
    }

    /**
     * super.onCreate() injects the fields, so prefs can be used below. The controller is created
     * before the observer so handleActiveSubscriptionBookChanged can reach it.
     */
    override fun onCreate() {
        super.onCreate()
        stateSwitcher = PlayerStateController(this)
        lastObservedSubscriptionActiveBookId = prefs.getActiveBookIdForSubscription()
        prefs.activeBookIdForSubscriptionLive.observeForever(activeSubscriptionBookObserver)
    }

    /**
     * Called when the system's foreground-service time limit is reached. It first tries an orderly
     * stop and falls back to stopForeground and stopSelf if that throws.
     */
    override fun onTimeout(
        startId: Int,
        fgsType: Int,
    ) {
        super.onTimeout(startId, fgsType)
        try {
            safeStopService()
        } catch (exception: Exception) {
            stopForeground(true)
            stopSelf()
            ErrorLogger.log(exception)
        }
    }

    /**
     * The observer is removed first so no subscription change can pause playback during teardown.
     * The study-bar event is posted before the player is stopped.
     */
    override fun onDestroy() {
        prefs.activeBookIdForSubscriptionLive.removeObserver(activeSubscriptionBookObserver)
        super.onDestroy()
        sendStudyBarEvent()
        safeStopService()
        unregisterMediaButtonReceivers()
        unregisterVolumeObserver()
    }

    /**
     * Registers the broadcast receiver, through ReceiverCompat on Android 14 and above. It then
     * builds the media session with that receiver's component. The session opens the app's launch
     * activity, dispatches to MediaSessionCallback, and starts out stopped at the unknown position
     * -1 with the stored speed.
     */
    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    private fun registerMediaButtonReceivers() {
        if (mediaButtonsReceiver != null) return
        val sdkInt = Build.VERSION.SDK_INT
        if (sdkInt >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            val receiver = MediaButtonsReceiver(this)
            mediaButtonsReceiver = receiver
            ReceiverCompat.registerReceiver(this, receiver, IntentFilter(Intent.ACTION_MEDIA_BUTTON))
        } else {
            val receiver = MediaButtonsReceiver(this)
            mediaButtonsReceiver = receiver
            registerReceiver(receiver, IntentFilter(Intent.ACTION_MEDIA_BUTTON))
        }

        stateSwitcher?.mediaSessionHolder()?.let { holder ->
            val service = holder.service
            val componentName = ComponentName(service.baseContext, MediaButtonsReceiver::class.java)
            holder.mediaSession = MediaSessionCompat(service.baseContext, MEDIA_SESSION_TAG, componentName, null)
            holder.mediaSession?.controller?.transportControls
            holder.mediaSession?.setFlags(3)
            holder.mediaSession?.let { session ->
                val launchIntent = service.baseContext.packageManager
                    .getLaunchIntentForPackage(service.baseContext.packageName)
                val stackBuilder = TaskStackBuilder.create(service.baseContext)
                stackBuilder.addNextIntent(launchIntent)
                val pendingIntent =
                    if (sdkInt >= Build.VERSION_CODES.M) {
                        stackBuilder.getPendingIntent(0, 201326592)
                    } else {
                        stackBuilder.getPendingIntent(0, 134217728)
                    }
                launchIntent?.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                session.setSessionActivity(pendingIntent!!)
            }
            holder.mediaSession?.setCallback(MediaSessionCallback(service), Handler())
            holder.mediaSession?.setActive(true)
            ComponentName(service.packageName, MediaButtonsReceiver::class.java.name)
            holder.mediaSession?.let { session ->
                val speed = service.baseContext
                    .getSharedPreferences(" ir.privazo.player.persistence.STORAGE", Context.MODE_PRIVATE)
                    .getFloat("PlaybackSpeedKey", 1.0f)
                val elapsedRealtime = SystemClock.elapsedRealtime()
                session.setPlaybackState(
                    PlaybackStateCompat.Builder()
                        .setActions(822L)
                        .setState(PlaybackStateCompat.STATE_STOPPED, -1L, speed, elapsedRealtime)
                        .build(),
                )
            }
        }

        // Gives the session a broadcast PendingIntent aimed at MediaButtonsReceiver, so media keys
        // can reach it through the system after the session is inactive.
        stateSwitcher?.mediaSessionHolder()?.let { holder ->
            val intent = Intent(Intent.ACTION_MEDIA_BUTTON)
            val context: ContextWrapper = holder.service
            intent.setClass(context.baseContext, MediaButtonsReceiver::class.java)
            val pendingIntent =
                if (sdkInt >= Build.VERSION_CODES.M) {
                    PendingIntent.getBroadcast(context.baseContext, MEDIA_BUTTON_REQ_INTENT, intent, PendingIntent.FLAG_IMMUTABLE)
                } else {
                    PendingIntent.getBroadcast(context.baseContext, MEDIA_BUTTON_REQ_INTENT, intent, PendingIntent.FLAG_IMMUTABLE)
                }
            holder.mediaSession?.setMediaButtonReceiver(pendingIntent)
        }
    }

    /**
     * Does nothing unless a receiver is registered. The session is released, with
     * IllegalArgumentException only logged, and the field is reset so the next bind registers
     * again.
     */
    private fun unregisterMediaButtonReceivers() {
        mediaButtonsReceiver?.let {
            unregisterReceiver(it)
            stateSwitcher?.mediaSessionHolder()?.let { holder ->
                try {
                    holder.mediaSession?.release()
                } catch (e: IllegalArgumentException) {
                    ErrorLogger.log(e)
                }
            }
            mediaButtonsReceiver = null
        }
    }

    /**
     * Must run before requestAudioFocus, which returns false while audioManager is null, and
     * before the event subscriptions are needed.
     */
    fun initServiceVariables() {
        audioManager = getSystemService(AUDIO_SERVICE) as AudioManager
        subscribeBookFilesExpiredEvent()
        subscribeBookFilesUpdateEvent()
        subscribeSampleBookFilesUpdateEvent()
    }

    /**
     * Builds the player only once. Buffering holds 3 to 120 s, and playback starts after a seek or
     * rebuffer once 500 ms times the speed is buffered: 750 ms at 1.5x. That speed is read only
     * here, so a later change needs a new player. Focus is passed as false because this service
     * manages audio focus itself.
     */
    fun initExoPlayer() {
        if (exoPlayer == null) {
            val bandwidthMeter = DefaultBandwidthMeter.Builder(baseContext).build()
            val trackSelectionFactory = AdaptiveTrackSelection.Factory()
            val trackSelector = DefaultTrackSelector(baseContext, trackSelectionFactory)
            val loadControl =
                DefaultLoadControl
                    .Builder()
                    .setAllocator(DefaultAllocator(true, ALLOCATOR_SIZE))
                    .setBufferDurationsMs(
                        MIN_BUFFER_DURATION,
                        MAX_BUFFER_DURATION,
                        (loadAbsolutePlaybackSpeed() * MIN_PLAYBACK_BUFFER_AFTER_SEEK).toInt(),
                        (loadAbsolutePlaybackSpeed() * MIN_PLAYBACK_BUFFER_AFTER_REBUFFER).toInt(),
                    ).setTargetBufferBytes(C.LENGTH_UNSET)
                    .setPrioritizeTimeOverSizeThresholds(true)
                    .build()
            exoPlayer =
                ExoPlayer
                    .Builder(baseContext)
                    .setBandwidthMeter(bandwidthMeter)
                    .setHandleAudioBecomingNoisy(true)
                    .setTrackSelector(trackSelector)
                    .setLoadControl(loadControl)
                    .setWakeMode(C.WAKE_MODE_NETWORK)
                    .setAudioAttributes(AudioAttributes.Builder().setUsage(C.USAGE_MEDIA).setContentType(C.AUDIO_CONTENT_TYPE_MUSIC).build(), false)
                    .build()
        }
    }

    /**
     * streamingMode is set before the source is built, because buildEncryptionMediaSource reads
     * it. Example: a file with a finished download and its file on disk plays from cachedPath,
     * while a missing record or file streams from the file's link.
     */
    private fun prepareExoPlayerMediaSource() {
        val activeBook = activeBook ?: return

        val activeBookFile = getActiveBookFile(activeBook)

        val path =
            (downloadHandler.findAudioRecord(activeBook.id, activeBookFile.id) as DownloadInfo?)
                ?.takeIf {
                    it.state == 140 &&
                        BaseBookDownloader.fileExists(it.cachedPath)
                }?.cachedPath

        path.let {
            streamingMode = it == null

            when {
                it == null -> {
                    prepareStreamMediaSource(
                        activeBookFile,
                    )
                }
                else -> {
                    prepareLocalMediaSource(activeBookFile, it)
                }
            }
        }
    }

    /**
     * A blank wrappedKeyBase64 means the file plays as a plain media item. Otherwise it goes
     * through the decrypting source with the file's key. Exceptions are printed and swallowed, so
     * the player keeps its previous media.
     */
    private fun prepareLocalMediaSource(
        activeBookFile: BookFile,
        path: String,
    ) {
        try {
            val mediaItem =
                MediaItem
                    .Builder()
                    .setMimeType("audio")
                    .setUri(path)
                    .build()

            if (activeBookFile.wrappedKeyBase64.isBlank()) {
                exoPlayer?.setMediaItem(mediaItem)
                exoPlayer?.prepare()
            } else {
                val mediaSource =
                    buildEncryptionMediaSource(
                        activeBookFile.key,
                        mediaItem,
                    )
                exoPlayer?.setMediaSource(mediaSource)
                exoPlayer?.prepare()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Streams always pass through buildEncryptionMediaSource, and with streamingMode true that
     * means ByteArrayDataSourceFactory.
     */
    private fun prepareStreamMediaSource(activeBookFile: BookFile) {
        try {
            val mediaItem =
                MediaItem
                    .Builder()
                    .setMimeType("audio")
                    .setUri(activeBookFile.link)
                    .build()

            val mediaSource =
                buildEncryptionMediaSource(
                    activeBookFile.key,
                    mediaItem,
                )
            exoPlayer?.setMediaSource(mediaSource)
            exoPlayer?.prepare()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun buildCacheDataSourceFactory(upstreamFactory: DataSource.Factory): CacheDataSource.Factory {
        val cache = getSimpleCache()
        val cacheWriteFactory = CacheDataSink.Factory().setCache(cache)
        val streamDataSourceFactory = DefaultDataSource.Factory(this, upstreamFactory)
        return CacheDataSource
            .Factory()
            .setCache(cache)
            .setCacheWriteDataSinkFactory(cacheWriteFactory)
            .setCacheReadDataSourceFactory(FileDataSource.Factory())
            .setUpstreamDataSourceFactory(streamDataSourceFactory)
            .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
    }

    /**
     * For a stream, a new ByteArrayDataSourceFactory with the key, which may be null, is stored in
     * the public field. A local file uses DecryptingDataSourceFactory, which requires a non-null
     * key. Both use the load error policy from LoadErrorPolicyFactory.
     */
    private fun buildEncryptionMediaSource(
        bookKey: ByteArray?,
        mediaItem: MediaItem,
    ): MediaSource =
        ProgressiveMediaSource
            .Factory(
                if (streamingMode) {
                    encryptedDataSourceFactory = ByteArrayDataSourceFactory(bookKey)
                    encryptedDataSourceFactory!!
                } else {
                    DecryptingDataSourceFactory(bookKey!!)
                },
            ).setLoadErrorHandlingPolicy(buildLoadErrorPolicyFactory())
            .createMediaSource(mediaItem)

    private fun buildLoadErrorPolicyFactory(): LoadErrorHandlingPolicy = LoadErrorPolicyFactory(this)

    @Synchronized
    private fun getSimpleCache(): Cache {
        if (simpleCache == null) {
            val directory = File(baseContext.cacheDir, MEDIA_CONTENT_DIRECTORY)
            val evictor = LeastRecentlyUsedCacheEvictor(CACHE_MAX_SIZE)
            simpleCache = SimpleCache(directory, evictor, StandaloneDatabaseProvider(this))
        }
        return simpleCache!!
    }

    /**
     * Posts a BookOpenedEvent of audio type for the active book. stopService calls it while
     * tearing down.
     */
    private fun sendStopAudioBookEvent() {
        activeBook?.let {
            eventFlowBus.postEvent(
                BookOpenedEvent(
                    it.id,
                    BookType2.TYPE_AUDIO,
                ),
            )
        }
    }

    /**
     * Posts a warning toast whose text is a string resource looked up by its numeric id.
     */
    fun showNetworkErrorToast() {
        eventFlowBus.postEvent(
            ToastEvent(
                getString(2131952725),
                WarningToast.INSTANCE,
            ),
        )
    }

    /**
     * Does nothing when the entry was discarded or the controller has no state yet. The entry is
     * saved and posted only for a logged-in user or a sample book, but playback progress is posted
     * in every case that reaches this point.
     */
    fun sendStudyBarEvent() {
        if (shouldDiscardActiveBookFromStudyBar) return
        if (stateSwitcher?.currentState == null) return
        activeBook?.let { activeBook ->
            val file = getActiveBookFile(activeBook)
            val studyBarBook = activeBook.asStudyBarBook(file.title, activeBook.getAudioProgress(file))
            if (FeatureFlags.isLoggedIn() || studyBarBook.isSample) {
                prefs.setStudyBarBook(studyBarBook)
                eventFlowBus.postEvent(StudyBarBookEvent(studyBarBook))
            }
            notifyPlaybackProgress()
        }
    }

    /**
     * Preparing, loading, stopped and error states send no event.
     */
    fun sendTogglePlayingStatesEvent(where: String) {
        when (stateSwitcher?.currentState) {
            is PlayerStatePaused, is PlayerStateSpeaking -> {
                BookBadgeUtils.sendPlayEvent(where)
            }
            is PlayerStatePlaying -> {
                BookBadgeUtils.sendPauseEvent(where)
            }
        }
    }

    private fun cancelEvents() {
        audioBookFilesExpiredEventJob?.let { EventFlowBus.cancelJob(it) }
        audioFilesUpdatedEventJob?.let { EventFlowBus.cancelJob(it) }
        sampleAudioFilesUpdatedEventJob?.let { EventFlowBus.cancelJob(it) }
    }

    /** The prepared player's position in the active book's file; for another book, or an idle player, the stored one. */
    fun getCurrentFilePosition(activeBook: BookWrapper) =
        exoPlayer?.takeIf { activeBook.id == this.activeBook?.id && it.playbackState != Player.STATE_IDLE }?.currentPosition?.toInt()
            ?: activeBook.getLastAudioFilePosition()

    /**
     * Delegates to resolveActiveFileIndex, so it can also clamp the index and save a checkpoint.
     */
    fun getCurrentFileIndex(activeBook: BookWrapper) = resolveActiveFileIndex(activeBook)

    /**
     * Example: with 4 files, a stored index of 6 becomes 3 and -1 becomes 0. In either case the
     * position is reset to 0 and a checkpoint is saved. A valid index is returned unchanged, and a
     * book with zero or one file gets 0 without the book being touched.
     */
    private fun resolveActiveFileIndex(book: BookWrapper): Int {
        val audioFiles = AppUtils.getPlayableAudioFiles(book)
        if (audioFiles.isEmpty() || audioFiles.size == 1) {
            return 0
        }

        val fileIndex = book.lastAudioFileIndex
        if (fileIndex in audioFiles.indices) {
            return fileIndex
        }

        val fallbackIndex = fileIndex.coerceIn(0, audioFiles.lastIndex)
        book.lastAudioFileIndex = fallbackIndex
        book.lastAudioFilePosition = 0
        storeCheckPoint(book)
        return fallbackIndex
    }

    /**
     * Watches all of Settings.System, descendants included, and does nothing if already
     * registered.
     */
    private fun registerVolumeObserver() {
        if (volumeObserver != null) return

        val observer = VolumeObserver(this)
        volumeObserver = observer
        baseContext
            .contentResolver
            .registerContentObserver(Settings.System.CONTENT_URI, true, observer)
    }

    private fun unregisterVolumeObserver() {
        volumeObserver?.let {
            applicationContext.contentResolver.unregisterContentObserver(it)
            volumeObserver = null
        }
    }

    /**
     * The listener is removed before being added so repeated calls never attach it twice.
     * playWhenReady is set to false so prepare does not start sound; onExoPlayerReadyState then
     * decides whether to play.
     */
    fun setExoPlayer() {
        initExoPlayer()
        exoPlayer?.removeListener(this)
        exoPlayer?.addListener(this)
        exoPlayer?.playWhenReady = false
        prepareExoPlayerMediaSource()
        // The file starts where the book was left (its stored position; 0 for a new part).
        activeBook?.let { exoPlayer?.seekTo(it.lastAudioFilePosition.toLong()) }
    }

    /**
     * The fields are cleared in finally, so even a failed release leaves them null and the next
     * initExoPlayer builds a fresh player.
     */
    private fun releaseExoPlayer() {
        try {
            exoPlayer?.removeListener(this)
            exoPlayer?.release()
            simpleCache?.release()
        } catch (exception: Exception) {
            exception.printStackTrace()
        } finally {
            exoPlayer = null
            simpleCache = null
        }
    }

    /**
     * After this, loseAudioFocus returns false, since both focusRequest and audioManager are null.
     */
    private fun releaseAll() {
        releaseExoPlayer()
        resumeOnFocusGain = false
        focusRequest = null
        audioManager = null
    }

    /**
     * On gain, full volume is restored and playback resumes only if a transient loss interrupted
     * it and the state is not preparing. A transient loss remembers whether playback was on, then
     * pauses. A permanent loss pauses and abandons focus. Ducking lowers the volume to 0.2 only
     * while playing.
     */
    override fun onAudioFocusChange(focusChanged: Int) {
        when (focusChanged) {
            AudioManager.AUDIOFOCUS_GAIN -> {
                adjustVolume(MEDIA_AUDIO_MAX_VOL)
                if (resumeOnFocusGain && stateSwitcher?.currentState !is PlayerStatePreparing) {
                    resumeOnFocusGain = false
                    stateSwitcher?.run {
                        play()
                    }
                }
            }
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                resumeOnFocusGain = stateSwitcher?.currentState is PlayerStatePlaying
                stateSwitcher?.pause()
            }
            AudioManager.AUDIOFOCUS_LOSS -> {
                resumeOnFocusGain = false
                stateSwitcher?.pause()
                loseAudioFocus()
            }
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> {
                if (stateSwitcher?.currentState is PlayerStatePlaying) {
                    adjustVolume(MEDIA_AUDIO_MIN_VOL)
                }
            }
        }
    }

    /**
     * On API 26 and above, the stored request is abandoned; otherwise the legacy listener call is
     * used. Returns true only when AudioManager reports the request granted.
     */
    fun loseAudioFocus(): Boolean =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val request = focusRequest
            request != null &&
                audioManager?.abandonAudioFocusRequest(request) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED
        } else {
            audioManager?.abandonAudioFocus(this) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED
        }

    private fun adjustVolume(audioVolume: Float) {
        exoPlayer?.setVolume(audioVolume)
    }

    /**
     * stopSelf does not destroy the service synchronously, so the steps after it still run:
     * release the player, cancel the subscriptions, then post the stop and study-bar events. If
     * any step throws, stopSelf is called again and the exception is logged.
     */
    fun stopService() {
        try {
            dismissTimers()
            stopForeground(true)
            stopSelf()
            releaseAll()
            cancelEvents()
            sendStopAudioBookEvent()
            sendStudyBarEvent()
        } catch (exception: Exception) {
            exception.printStackTrace()
            stopSelf()
            ErrorLogger.log(exception)
        }
    }

    /**
     * With an active book in any state except preparing, the controller's stop handles the
     * shutdown. Without a book, with no state, or while preparing, stopService runs directly. If
     * that throws, it falls back to stopForeground and stopSelf, logging every failure.
     */
    private fun safeStopService() {
        try {
            val activeBook = activeBook

            if (activeBook != null) {
                val state = stateSwitcher?.currentState
                if (state != null && state !is PlayerStatePreparing) {
                    stateSwitcher?.stop()
                } else {
                    stopService()
                }
            } else {
                stopService()
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            ErrorLogger.log(exception)
            try {
                stopForeground(true)
                stopSelf()
            } catch (exception2: Exception) {
                exception2.printStackTrace()
                ErrorLogger.log(exception2)
            }
        }
    }

    fun dismissTimers() {
        dismissCDTimer()
        dismissTurnOffAlarm()
    }

    /**
     * On API 26 and above, the request uses media usage, music content and a main-looper listener,
     * and is kept for loseAudioFocus. Older versions request STREAM_MUSIC gain. Only an immediate
     * grant returns true; a delayed grant, a failure or a null audioManager give false.
     */
    fun requestAudioFocus(): Boolean {
        val result =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val builder = ReceiverCompat.audioFocusRequestBuilder()
                val attributesBuilder = android.media.AudioAttributes.Builder()
                attributesBuilder.setUsage(android.media.AudioAttributes.USAGE_MEDIA)
                attributesBuilder.setContentType(android.media.AudioAttributes.CONTENT_TYPE_MUSIC)
                ReceiverCompat.setAudioAttributes(builder, attributesBuilder.build())
                ReceiverCompat.setOnAudioFocusChangeListener(builder, this, Handler(Looper.getMainLooper()))
                val request = builder.build()
                focusRequest = request
                audioManager?.requestAudioFocus(request)
            } else {
                audioManager?.requestAudioFocus(
                    this,
                    AudioManager.STREAM_MUSIC,
                    AudioManager.AUDIOFOCUS_GAIN,
                )
            }
        return result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED
    }

    /**
     * True when at least one playable file of the book passes isDownloaded. A null book gives
     * false.
     */
    fun hasDownloadedFile(newBook: BookWrapper?): Boolean =
        newBook?.let { book ->
            AppUtils.getPlayableAudioFiles(book).any { isDownloaded(book.id, it) }
        } == true

    /**
     * True when nothing is active or the ids differ.
     */
    fun isBookChanged(newBook: BookWrapper): Boolean = !(activeBook != null && newBook.id == activeBook!!.id)

    /**
     * True only when offline with no downloaded playable file. The overload below checks a single
     * file instead.
     */
    fun internetUnavailableToPlay(newBook: BookWrapper): Boolean = !FeatureFlags.isNetworkAvailable() && !hasDownloadedFile(newBook)

    fun internetUnavailableToPlay(
        bookId: Int,
        bookFile: BookFile,
    ): Boolean = !FeatureFlags.isNetworkAvailable() && !isDownloaded(bookId, bookFile)

    /**
     * True when nothing is active or the ownership states differ.
     */
    fun isPurchaseStateChanged(newBook: BookWrapper): Boolean = !(activeBook != null && newBook.ownershipState == activeBook!!.ownershipState)

    /**
     * Starts a countdown of timeMillis and stores it in alarmTimer, where dismissTurnOffAlarm can
     * cancel it.
     */
    fun setTurnOffAlarm(timeMillis: Long) {
        val turnOffAlarmTimer = alarmTimer
        turnOffAlarmTimer.timer = TurnOffAlarmCountDownTimer(timeMillis, turnOffAlarmTimer).start()
    }

    fun setCDTimer(
        timeMillis: Long,
        actions: CountDownListener,
    ) {
        val timer = cdTimer
        timer.cdTimer = PlayerCountDownTimer(timeMillis, actions, timer).start()
    }

    /**
     * Acts only when cdTimer is injected and a countdown is running. It cancels that countdown and
     * starts one from the full stored CdTimerValueKey length, 0 if missing, with the new listener.
     * Example: a stored 600000 restarts a 10-minute countdown however much time had passed.
     */
    fun resetCDTimer(actions: CountDownListener) {
        if (this::cdTimer.isInitialized) {
            val timer = cdTimer
            val countDownTimer = timer.cdTimer
            if (countDownTimer != null) {
                val timeMillis = timer.context
                    .getSharedPreferences(" ir.privazo.player.persistence.STORAGE", Context.MODE_PRIVATE)
                    .getLong("CdTimerValueKey", 0L)
                countDownTimer.cancel()
                timer.cdTimer = PlayerCountDownTimer(timeMillis, actions, timer).start()
            }
        }
    }

    /**
     * Posts the active book's progress for its resolved file; without an active book nothing is
     * posted.
     */
    fun notifyPlaybackProgress() {
        activeBook?.let {
            val progress =
                it.getAudioProgress(
                    getActiveBookFile(it),
                )
            eventFlowBus.postEvent(PlaybackProgressEvent(it.id, progress))
        }
    }

    /**
     * Observers added before onCreate creates the controller are dropped.
     */
    fun subscribePlayerStateObserver(observer: PlayerStateListener) {
        stateSwitcher?.addObserver(observer)
    }

    fun unsubscribePlayerStateObserver(observer: PlayerStateListener) {
        stateSwitcher?.observers?.remove(observer)
    }

    /**
     * Returns false when no refresh is required. A required refresh with no borrowed, non-sample
     * active book clears the gate and also returns false. Otherwise it returns true, after
     * switching to loading and starting refreshSubscriptionBookLinks unless a refresh is already
     * in flight, so repeated resume presses start only one request.
     */
    fun refreshSubscriptionAccessBeforeResumeIfNeeded(): Boolean {
        if (!subscriptionAccessRefreshGate.shouldRefreshBeforeResume) return false

        val activeBook = activeBook
        if (activeBook == null || !activeBook.isBorrowed() || activeBook.isSample()) {
            subscriptionAccessRefreshGate.shouldRefreshBeforeResume = false
            subscriptionAccessRefreshGate.isRefreshInFlight = false
            return false
        }

        if (subscriptionAccessRefreshGate.shouldRefreshBeforeResume &&
            !subscriptionAccessRefreshGate.isRefreshInFlight
        ) {
            subscriptionAccessRefreshGate.isRefreshInFlight = true
            stateSwitcher?.loading()
            refreshSubscriptionBookLinks(activeBook)
        }
        return true
    }

    companion object {
        const val ACTION_HEADSET_HOOK = "ir.privazo.player.service.ACTION_HEADSET_HOOK"
        const val ACTION_LAST_15_SECS = "ir.privazo.player.service.ACTION_PREVIOUS"
        const val ACTION_NEXT_15_SECS = "ir.privazo.player.service.ACTION_NEXT"
        const val ACTION_PAUSE = "ir.privazo.player.service.ACTION_PAUSE"
        const val ACTION_PLAY = "ir.privazo.player.service.ACTION_PLAY"
        const val ACTION_PLAYBACK_SPEED = "ir.privazo.player.ACTION_PLAYBACK_SPEED"
        const val ACTION_RESET = "ir.privazo.player.service.ACTION_RESET"
        const val ACTION_STOP = "ir.privazo.player.service.ACTION_STOP"
        const val ACTION_TOGGLE_PLAY_PAUSE = "ir.privazo.player.service.ACTION_PLAY_PAUSE"
        /**
         * Passed to DefaultAllocator as its individual allocation size.
         */
        const val ALLOCATOR_SIZE = 16
        const val CACHE_MAX_SIZE = 1048576L
        /**
         * Milliseconds of real-time buffer below which a stream switches to the loading state.
         */
        private const val DIFF_TO_START_BUFFER = 200
        const val EXTRAS_PLAYBACK_SPEED = "ir.privazo.player.service.EXTRAS_PLAYBACK_SPEED"
        /**
         * Buffer bounds in milliseconds for the load control. The two 500 ms thresholds below are
         * scaled by the playback speed.
         */
        private const val MAX_BUFFER_DURATION = 120000
        const val MEDIA_AUDIO_MAX_VOL = 1.0f
        /**
         * Volume while ducking for another app; AUDIOFOCUS_GAIN restores MEDIA_AUDIO_MAX_VOL.
         */
        const val MEDIA_AUDIO_MIN_VOL = 0.2f
        /**
         * Request code of the media-button PendingIntent set on the session.
         */
        const val MEDIA_BUTTON_REQ_INTENT = 1003
        const val MEDIA_CONTENT_DIRECTORY = "media"
        const val MEDIA_SESSION_TAG = "ir.privazo.player.service.MEDIA_SESSION_TAG"
        private const val MIN_BUFFER_DURATION = 3000
        private const val MIN_PLAYBACK_BUFFER_AFTER_REBUFFER = 500
        private const val MIN_PLAYBACK_BUFFER_AFTER_SEEK = 500
        private const val PLAYER_MAX_ERROR_RETRY_DELAY = 1000L
        private const val PLAYER_MAX_RETRY_COUNT_LIMIT = 3
        private const val PLAYER_MIN_ERROR_RETRY_DELAY = 100L
        private const val PLAYER_MIN_RETRY_COUNT_LIMIT = 1

        /**
         * onStartCommand ignores every started intent while this is false.
         */
        @JvmField
        var serviceRunning: Boolean = false

        /** serviceRunning under the name the list/control helpers read it by. */
        @JvmStatic
        val commandsEnabled: Boolean
            get() = serviceRunning

        /** An intent that hands this service one of its ACTION_* commands (onStartCommand). */
        @JvmStatic
        fun createActionIntent(context: android.content.Context, action: String): android.content.Intent =
            android.content.Intent(context, AudioPlayerService::class.java).setAction(action)
    }
}
