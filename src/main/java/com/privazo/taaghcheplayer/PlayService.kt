/*
 * Plays audiobooks in an Android service around a single MediaPlayer. Commands arrive as start
 * intents, through a local broadcast receiver, as media-button events from a MediaSessionCompat,
 * and from four repository event subscriptions; all of them funnel into handleIntent. Loading runs
 * playBook, then prepareCurrentFile, then an asynchronous prepare that ends in onPrepared. Every
 * state change goes through setState, which opens or closes a reading record, takes or releases
 * locks and audio focus, notifies PlaybackListeners and broadcasts to the widget provider. The
 * book's lastAudioFileIndex and lastAudioFilePosition form the persisted cursor, written through
 * savePosition and read back whenever a file is prepared.
 */
package com.privazo.taaghcheplayer

import android.app.Service
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.wifi.WifiManager
import android.os.Binder
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.PowerManager
import android.support.v4.media.session.MediaSessionCompat
import android.view.KeyEvent
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.media.session.MediaButtonReceiver

import java.io.IOException
import java.util.AbstractList
import java.util.ArrayList
import java.util.Date
import java.util.Locale

import unnamed.Logger as AppLog
import ir.privazo.dataprovider.data.BookFile as AudioBookFile
// The older player's per-event publishers (XEvent.getPublisher()) are the app's bus, EventFlowBus; a subscription is its Job.
import ir.zennetro.mybook.taghchecore.events.AudioBookLinksUpdatedEvent
import ir.zennetro.mybook.taghchecore.events.AudioFileDownloadDeletedEvent
import ir.zennetro.mybook.taghchecore.events.AudioFileDownloadFinishedEvent
import ir.zennetro.mybook.taghchecore.events.BookDeletedEvent
// BookProgressEvent(id, false, true) is the taghchecore BookStateChangedEvent (bookId, isAudioBook, hardReset), which the
// older player (audioBook/PlayService.java) posts with the same values when it saves the last state.
import ir.zennetro.mybook.taghchecore.events.BookStateChangedEvent as BookProgressEvent
import unnamed.AudioFileDownloadRequestEvent
import kotlinx.coroutines.Job as EventSubscription
import ir.privazo.repository.model.cover.BookCoverRepository
import ir.privazo.dataprovider.data.BookWrapper
import ir.privazo.repository.model.shareprefs.CommonServiceProxy
import unnamed.CrashReporter
import unnamed.DownloadHandler
import unnamed.MediaButtonState
import unnamed.MediaDecryptor
import unnamed.NotificationController
import unnamed.PlaybackTracker
import ir.privazo.dataprovider.data.ReadingEvent as ReadRecord
import unnamed.ReadingEventBuilder
import unnamed.Repository
import unnamed.SeekChangeDetector
import unnamed.ServiceInjector
import unnamed.NetworkUtils
import unnamed.StringUtils
import unnamed.insertReadRecord
import unnamed.updateLastAudioFileInfo

class PlayService : Service(), AudioManager.OnAudioFocusChangeListener, MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnInfoListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnSeekCompleteListener {
    private val TAG = PlayService::class.java.simpleName
    private val binder = LocalBinder()
    /**
     * Null after stop() until initPlayer runs again; many methods dereference it with !!, so they
     * rely on initPlayer having run.
     */
    var mediaPlayer: MediaPlayer? = null
    /**
     * Set by prepareCurrentFile; true only when the current file is played from local storage. It
     * picks the data source and decides how completion and errors are handled.
     */
    private var isOffline: Boolean = false
    /**
     * True from onPrepared until the next prepareCurrentFile; the player's position and duration
     * are read only while it is true.
     */
    var prepared: Boolean = false
    private var wifiLock: WifiManager.WifiLock? = null
    private var mediaDecryptor: MediaDecryptor? = null
    /**
     * Created lazily by addListener.
     */
    private var listeners: ArrayList<PlaybackListener>? = null

    /**
     * Holds one of the companion's STATE_ codes; inside this class it is assigned only in
     * setState.
     */
    var playbackState = STATE_STOPPED
    var currentBook: BookWrapper? = null
    /**
     * The local downloads when the book has audio files on local storage, otherwise the sample
     * files; null after stop().
     */
    private var audioFiles: AbstractList<AudioBookFile>? = null
    /**
     * Copy of the book's lastAudioFileIndex, clamped into the file list by prepareCurrentFile;
     * getCurrentAudioFile, getDuration2 and the listeners index with it.
     */
    private var currentFileIndex: Int = 0

    /**
     * Multiplies the seek step, and is reset to normal on a book switch, on stop and on
     * finishBook.
     */
    private var playbackSpeed = SPEED_NORMAL

    /**
     * Last known position in ms. It is the target of a pending seek or prepare, and
     * getCurrentPosition falls back to it while the player can't be asked.
     */
    private var seekPosition: Int = 0

    /**
     * Updated by onBufferingUpdate and reset to 0 by releaseResources; a streamed file that
     * completes below 100 is treated as an error in onCompletion.
     */
    private var bufferingPercent: Int = 0

    /**
     * Open while the state is PLAYING; it is closed and inserted into the database on the next
     * state that is not PLAYING.
     */
    private var playbackRecord: ReadRecord? = null
    private var playStartTimeMillis: Long = 0

    private var seekChangeDetector: SeekChangeDetector? = null
    private var playbackTracker: PlaybackTracker? = null
    private var notificationController: NotificationController? = null
    lateinit var repository: Repository
    lateinit var bookCoverRepository: BookCoverRepository
    lateinit var commonServiceProxy: CommonServiceProxy
    lateinit var downloadHandler: DownloadHandler

    private var initialized: Boolean = false
    private var audioManager: AudioManager? = null
    private var hasAudioFocus: Boolean = false
    /**
     * Guards the hasAudioFocus writes on the API 26 path and in onAudioFocusChange.
     */
    private val audioFocusLock = Any()

    private var audioAttributes: AudioAttributes? = null
    private var audioFocusRequest: AudioFocusRequest? = null

    private var mediaSession: MediaSessionCompat? = null

    /**
     * Each getter asks the repository's bus on every access, so it only works after
     * ServiceInjector.inject has set repository.
     */
    private val bookDeletedBus get() = repository.dbRepository.eventBus.builderFor(BookDeletedEvent::class.java)
    private val audioLinksBus get() = repository.dbRepository.eventBus.builderFor(AudioBookLinksUpdatedEvent::class.java)
    private val downloadFinishedBus get() = repository.dbRepository.eventBus.builderFor(AudioFileDownloadFinishedEvent::class.java)
    private val downloadDeletedBus get() = repository.dbRepository.eventBus.builderFor(AudioFileDownloadDeletedEvent::class.java)

    /**
     * Kept only so that onDestroy can cancel them.
     */
    private var bookDeletedSubscription: EventSubscription? = null
    private var audioLinksSubscription: EventSubscription? = null
    private var downloadFinishedSubscription: EventSubscription? = null
    private var downloadDeletedSubscription: EventSubscription? = null

    override fun onCreate() {
        // Injection comes first because the bus getters used by the four subscriptions below read
        // repository.
        ServiceInjector.inject(this)
        super.onCreate()
        bookDeletedSubscription = bookDeletedBus.subscribe(BookDeletedHandler(this))
        audioLinksSubscription = audioLinksBus.subscribe(AudioBookLinksHandler(this))
        downloadFinishedSubscription = downloadFinishedBus.subscribe(AudioFileDownloadFinishedHandler(this))
        downloadDeletedSubscription = downloadDeletedBus.subscribe(AudioFileDownloadDeletedHandler(this))
        AppLog.log("BugFinder: PlayService: OnCreate")
        // The callback rewrites each media-button intent to the app's own MEDIA_BUTTON action, so
        // handleIntent's key-event branch handles it.
        mediaSession = MediaSessionCompat(this, "ExampleApp")
        mediaSession!!.isActive = true
        mediaSession!!.setCallback(object : MediaSessionCompat.Callback() {
            override fun onMediaButtonEvent(mediaButtonEvent: Intent): Boolean {
                mediaButtonEvent.setAction("ir.zennetro.mybook.MEDIA_BUTTON")
                PlayService.handleIntentOf(this@PlayService, mediaButtonEvent)
                return true
            }
        })
        val intent = IntentFilter()
        intent.setPriority(Integer.MAX_VALUE) // high priority

        intent.addAction(ACTION_INITIALIZE)
        intent.addAction(ACTION_PLAY_PAUSE)
        intent.addAction(ACTION_PAUSE_ONLY)
        intent.addAction(ACTION_CLOSE)
        intent.addAction(ACTION_SEEK_FURTHER)
        intent.addAction(ACTION_SEEK_LATER)
        intent.addAction(ACTION_VOLUME_CHANGED)
        intent.addAction(ACTION_PULL_STATUS)
        intent.addAction(ACTION_NEXT_TRACK)
        intent.addAction(ACTION_PREVIOUS_TRACK)
        intent.addAction(AudioManager.ACTION_AUDIO_BECOMING_NOISY)
        intent.addAction("android.media.VOLUME_CHANGED_ACTION")
        // Every action added above is routed through controlReceiver into handleIntent, the same
        // path start intents take.
        ContextCompat.registerReceiver(this, controlReceiver, intent, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        AppLog.log("BugFinder: PlayService: onStartCommand")
        handleIntent(intent)
        // START_NOT_STICKY: after the system kills the service it is not re-created with a null
        // intent.
        return Service.START_NOT_STICKY
    }

    private fun handleIntent(intent: Intent?): Boolean {
        if (intent == null) return false

        // Hands media-button intents to the session callback, which calls back into handleIntent
        // with the rewritten action.
        MediaButtonReceiver.handleIntent(mediaSession, intent)

        // Every command first makes sure a player exists and switches books if the extras name
        // one, before the action itself is dispatched.
        initPlayer()
        readBookFromIntent(intent)

        if (intent.action != null) {
            // Only ACTION_INITIALIZE returns true; every other branch falls through to false.
            if (intent.action == ACTION_INITIALIZE) {
                return true
            } else if (intent.action == ACTION_PLAY_PAUSE) {
                togglePlayPause()
            } else if (intent.action == ACTION_PAUSE_ONLY) {
                pause()
            } else if (intent.action == ACTION_CLOSE) {
                stop()
            } else if (intent.action == ACTION_SEEK_FURTHER) {
                seekForward()
            } else if (intent.action == ACTION_SEEK_LATER) {
                seekBackward()
            } else if (intent.action == ACTION_VOLUME_CHANGED || intent.action == "android.media.VOLUME_CHANGED_ACTION") {
                // volume changes need no handling here
            } else if (intent.action == ACTION_PULL_STATUS) {
                broadcastState()
            } else if (intent.action == ACTION_NEXT_TRACK) {
                if (currentBook != null) playNextFile()
            } else if (intent.action == ACTION_PREVIOUS_TRACK) {
                if (currentBook != null) playPreviousFile()
            } else if (intent.action == "ir.zennetro.mybook.MEDIA_BUTTON") {
                // An intent without a KeyEvent extra is ignored and returns false.
                val ke = intent.getParcelableExtra<KeyEvent>(Intent.EXTRA_KEY_EVENT) ?: return false
                if (ke.action == KeyEvent.ACTION_DOWN) {
                    // a second press within a second also seeks back
                    if (System.currentTimeMillis() - MediaButtonState.lastPressMillis < 1000) {
                        togglePlayPause()
                        seekBackward()
                    } else {
                        togglePlayPause()
                    }
                    // Stored in the shared MediaButtonState and updated on every ACTION_DOWN, so
                    // each press is measured from the one before it.
                    MediaButtonState.lastPressMillis = System.currentTimeMillis()
                }
            } else if (intent.action == AudioManager.ACTION_AUDIO_BECOMING_NOISY) {
                pause()
            }
        }
        return false
    }

    /**
     * A missing extra or an id of 0 changes nothing, and only audio books with local files are
     * taken. If no book is loaded, the new one is adopted first, so the id check matches and
     * reloadBook(false) refreshes its file list without preparing. A different book is loaded with
     * playBook in reload mode and starts only if something was already playing or loading.
     */
    private fun readBookFromIntent(intent: Intent) {
        val args = intent.extras
        if (args != null) {
            val bookId = args.getInt("ir.zennetro.mybook.widget.intent.book", 0)
            if (bookId > 0) {

                repository.dbRepository.getBookById(bookId)
                    ?.also { book ->
                            if (book.isAudioBook && book.hasAudioFileOnLocal()) {
                                if (currentBook == null) {
                                    currentBook = book
                                }
                                if (book.id != currentBook!!.id) {
                                    playBook(book, true, isPlaying || isLoading)
                                } else {
                                    reloadBook(false)
                                }
                            }

                    }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The subscriptions are cancelled before the player is released, so no handler can reach
        // reloadBook afterwards.
        audioLinksSubscription?.cancel()
        bookDeletedSubscription?.cancel()
        downloadFinishedSubscription?.cancel()
        downloadDeletedSubscription?.cancel()
        AppLog.log("BugFinder: PlayService: onDestroy")
        mediaPlayer?.release()
        releaseDecryptor()
        mediaSession?.release()
        wifiLock?.apply {
            if (isHeld) release()
        }
        // Clears the playback tracker's callback.
        addSeekListener(null)
        listeners?.clear()
        seekChangeDetector?.stop()
        unregisterReceiver(controlReceiver)
    }

    override fun onBind(intent: Intent?): IBinder? {
        return binder
    }

    /**
     * Runs at most once until stop() clears initialized. The notification controller and playback
     * tracker survive a stop and are added as listeners again, which addListener ignores if they
     * are already present.
     */
    @Synchronized
    fun initPlayer() {
        if (initialized) return
        initialized = true
        if (notificationController == null) {
            notificationController = NotificationController(this)
        }
        addListener(notificationController!!)
        mediaPlayer = MediaPlayer()
        mediaPlayer?.apply {
            setOnPreparedListener(this@PlayService)
            setOnCompletionListener(this@PlayService)
            setOnErrorListener(this@PlayService)
            setOnSeekCompleteListener(this@PlayService)
            setOnInfoListener(this@PlayService)
            setOnBufferingUpdateListener(this@PlayService)
        }
        audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            audioAttributes = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build()
            // On API 26+ one focus request is built and reused; it accepts delayed gain and calls
            // back on a Handler of the thread that runs initPlayer.
            audioFocusRequest = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                .setAudioAttributes(audioAttributes!!)
                .setAcceptsDelayedFocusGain(true)
                .setOnAudioFocusChangeListener(this, Handler())
                .build()
        }

        val wm = applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        // Created on every init and held only while the state is PLAYING; setState acquires it and
        // releaseResources lets it go.
        wifiLock = wm.createWifiLock(WifiManager.WIFI_MODE_FULL, "exampleapp:playServiceWakeLock")
        if (seekChangeDetector == null) {
            seekChangeDetector = SeekChangeDetector(this)
        }
        if (playbackTracker == null) {
            playbackTracker = PlaybackTracker(this)
            // The tracker is hooked to the seek detector only when it is first created, but it is
            // added as a playback listener on every init.
            addSeekChangeDetectorListener(playbackTracker!!)
        }
        addListener(playbackTracker!!)
    }

    fun addSeekChangeDetectorListener(listener: SeekChangeDetector.Listener) {
        seekChangeDetector!!.addListener(listener)
    }

    /**
     * A null book is only logged. If reloading is false and a file is active (playing, paused,
     * buffering or idle), the call acts as a toggle instead of a load.
     */
    fun playBook(book: BookWrapper?, reloading: Boolean, autoStart: Boolean) {
        if (book == null) {
            AppLog.log("BugFinder: PlayService: book az bikh nall shoroo shode")
        } else {

            if (reloading || playbackState == STATE_STOPPED || playbackState == STATE_COMPLETED) {


                // Switching books saves the old book's position and pauses it; a different saved
                // file index for the same book resets its position to 0.
                if (!((currentBook == null || book.id == currentBook!!.id))) {
                    savePosition(currentBook, getCurrentPosition())
                    setState(STATE_PAUSED)
                    playbackSpeed = SPEED_NORMAL
                } else if (!(currentBook == null || book.lastAudioFileIndex == currentFileIndex)) {
                    setState(STATE_PAUSED)
                    book.lastAudioFilePosition = 0
                    savePosition(book, book.lastAudioFilePosition)
                }
                currentBook = book
                audioFiles = if (currentBook!!.hasAudioFileOnLocal()) {
                    currentBook!!.audioFilesOnLocal
                } else {
                    currentBook!!.sampleAudioFiles
                }
                // With no files an error is shown and the service stops. A saved index past the
                // end is moved to the start of the last file: with 3 files and index 5, it becomes
                // index 2 at position 0.
                if (audioFiles!!.size == 0) {
                    showPlayError()
                    stop()
                } else if (audioFiles!!.size > currentBook!!.lastAudioFileIndex) {
                    prepareCurrentFile(autoStart)
                } else {
                    currentBook!!.lastAudioFilePosition = 0
                    currentBook!!.lastAudioFileIndex = audioFiles!!.size - 1
                    savePosition(currentBook, 0)
                    prepareCurrentFile(autoStart)
                }
            } else {
                // BUFFERING and IDLE fall through here and do nothing.
                when {
                    playbackState == STATE_PAUSED -> resume()
                    playbackState == STATE_PLAYING -> pause()
                }
            }
        }
    }

    /**
     * BUFFERING and IDLE are ignored; a stopped or completed player restarts the current book with
     * autostart.
     */
    fun togglePlayPause() {
        when {
            playbackState == STATE_PLAYING -> pause()
            playbackState == PlayService.STATE_PAUSED -> resume()
            playbackState == STATE_STOPPED || playbackState == STATE_COMPLETED -> playBook(
                currentBook,
                false,
                true
            )
        }
    }

    /**
     * The player is reset and any decryptor is released before the new source is set. Then the
     * index and position are clamped: the file duration is multiplied by 1000 to match the
     * millisecond position, so duration 300 with a saved position of 400000 gives a seekPosition
     * of 300000.
     */
    private fun prepareCurrentFile(autoStart: Boolean) {
        mediaPlayer!!.reset()
        releaseDecryptor()
        var offline = false
        prepared = false
        currentFileIndex = Math.max(
            0,
            Math.min(currentBook!!.lastAudioFileIndex, audioFiles!!.size - 1)
        )
        val item = audioFiles!![currentFileIndex]
        seekPosition =
            Math.max(
                0,
                Math.min(
                    currentBook!!.lastAudioFilePosition.toLong(),
                    if (item != null) item.duration * 1000L else 0L
                )
            )
                .toInt()
        try {
            // IDLE first, then PAUSED when not auto-starting; onPrepared uses PAUSED to seek
            // without starting.
            setState(STATE_IDLE)
            if (!autoStart) setState(STATE_PAUSED)
            // A file counts as offline only if the book has local files and the item a non-blank
            // storage path, and then either its download record reports the status checked below
            // or its downloadId is -2.
            if (currentBook!!.hasAudioFileOnLocal()
                && item!!.storagePath != null
                && item.storagePath!!.trim { it <= ' ' } != ""
            ) {
                if (item.downloadId > 0) {
                    downloadHandler.getDownloadRecord(item.downloadId)
                        ?.also { downloadingItem ->
                            if (downloadingItem.getStatus() == 0x8c) {
                                offline = true
                            }
                        }
                } else if (item.downloadId == -2) {
                    offline = true
                }
            }
            isOffline = offline
            val source = if (isOffline) item!!.storagePath else item!!.link
            // With a wrapped key, MediaDecryptor reads the path or link and the player is given
            // the decryptor's own source instead.
            if (StringUtils.isEmpty(item.wrappedKeyBase64)) {
                mediaPlayer!!.setDataSource(source)
            } else {
                mediaDecryptor = MediaDecryptor.create(source!!, item.key)
                mediaDecryptor!!.start()
                mediaPlayer!!.setDataSource(mediaDecryptor!!.getSource())
            }

            // The stored speed is applied again to the new data source.
            setPlaybackSpeed(playbackSpeed)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) mediaPlayer!!.setAudioAttributes(
                audioAttributes
            ) else mediaPlayer!!.setAudioStreamType(AudioManager.STREAM_MUSIC)

            // The result arrives later in onPrepared or onError; only an IOException is caught
            // here, and it leaves the state PAUSED with an error toast.
            mediaPlayer!!.prepareAsync()
        } catch (e: IOException) {
            e.printStackTrace()
            AppLog.log("BugFinder: PlayService: playCurrentAudioBook crashed: " + e.message)
            setState(STATE_PAUSED)
            showPlayError()
        }

    }

    /**
     * The player is paused if either the state or the player says it is playing. The state always
     * becomes PAUSED, which closes the reading record and gives up the locks and focus.
     */
    fun pause() {
        if (playbackState == PlayService.STATE_PLAYING || mediaPlayer?.isPlaying == true)
            mediaPlayer!!.pause()
        setState(STATE_PAUSED)
    }

    /**
     * Acts only from PAUSED. If the file is not yet prepared, the state becomes BUFFERING, and
     * since it is no longer PAUSED, onPrepared will start playback; if focus is refused, the state
     * stays PAUSED.
     */
    private fun resume() {
        runSafeInit()
        if (playbackState == STATE_PAUSED)
            if (prepared) {
                if (requestAudioFocus()) {
                    mediaPlayer!!.start()
                    setState(STATE_PLAYING)
                }
            } else {
                setState(STATE_BUFFERING)
            }
    }

    /**
     * STOPPED is set while the player and book still exist, because setState, through
     * checkNearEnd, reads both. Once currentBook is null, later setState calls return at once.
     * Clearing initialized lets the next command rebuild the player.
     */
    fun stop() {
        mediaPlayer?.apply {
            if (isPlaying) stop()
        }
        seekChangeDetector?.stop()
        setState(STATE_STOPPED)
        mediaPlayer?.release()
        mediaPlayer = null
        releaseDecryptor()
        currentBook = null
        audioFiles = null
        playbackSpeed = SPEED_NORMAL
        playbackTracker?.cancel()
        playbackTracker?.apply {
            removeListener(this)
        }
        notificationController?.apply {
            removeListener(notificationController!!)
        }
        initialized = false
        stopSelf()
    }

    /**
     * PAUSED is set first to close the reading record. Past the last file, finishBook rewinds the
     * book.
     */
    private fun playNextFile() {
        setState(STATE_PAUSED)
        currentBook!!.apply {
            if (lastAudioFileIndex + 1 < audioFiles!!.size) {
                lastAudioFilePosition = 0
                this.lastAudioFileIndex = this.lastAudioFileIndex + 1
                savePosition(this, 0)
                prepareCurrentFile(true)
            } else {
                finishBook()
            }
        }
    }

    /**
     * On the first file this also calls finishBook, which rewinds to file 0 without starting.
     */
    private fun playPreviousFile() {
        setState(STATE_PAUSED)
        currentBook!!.apply {
            if (lastAudioFileIndex - 1 >= 0) {
                lastAudioFilePosition = 0
                lastAudioFileIndex = lastAudioFileIndex - 1
                savePosition(this, 0)
                prepareCurrentFile(true)
            } else {
                finishBook()
            }
        }
    }

    /**
     * savePosition runs before the index is reset, so the stored row keeps the old index with
     * position 0; the file is then prepared paused at the start of file 0.
     */
    private fun finishBook() {
        currentBook!!.apply {
            if (!isSample) {
                savePosition(this, 0)
            }
            lastAudioFilePosition = 0
            lastAudioFileIndex = 0
            playbackSpeed = SPEED_NORMAL
            prepareCurrentFile(false)
        }

    }

    /**
     * Step = 15000 ms times speed, so 21000 ms at 1.4. If no more than one step remains, the next
     * file is played; the position is saved in both cases.
     */
    fun seekForward() {
        mediaPlayer?.apply {
            if (prepared) {
                if (duration - currentPosition > SEEK_STEP_MS.toFloat() * playbackSpeed) this@PlayService.seekTo(
                    (currentPosition + SEEK_STEP_MS.toFloat() * playbackSpeed).toInt()
                )
                else playNextFile()
                savePosition(currentBook, this@PlayService.getCurrentPosition())

            }
        }
    }

    /**
     * If the position is within one step of the start, playback moves to the previous file at its
     * duration plus the current position minus the step. Example: at 5000 ms, speed 1.0 and a 600
     * s previous file, that is 600000 + 5000 - 15000 = 590000. On the first file it seeks to 0
     * instead.
     */
    fun seekBackward() {
        mediaPlayer?.apply {
            if (prepared) {
                if (currentPosition > SEEK_STEP_MS.toFloat() * playbackSpeed) this@PlayService.seekTo(
                    (currentPosition - SEEK_STEP_MS.toFloat() * playbackSpeed).toInt()
                )
                else
                    (currentBook ?: return).apply {
                        if (lastAudioFileIndex - 1 >= 0) {
                            setState(STATE_PAUSED)
                            lastAudioFileIndex =
                                lastAudioFileIndex - 1

                            // This local duration, the previous file's length in ms, shadows the
                            // player's duration inside the block.
                            val duration =
                                audioFiles!![lastAudioFileIndex].duration * 1000L
                            lastAudioFilePosition = (duration + currentPosition - SEEK_STEP_MS.toFloat() * playbackSpeed).toInt()
                            if (lastAudioFilePosition < 0) lastAudioFilePosition = 0
                            savePosition(this, lastAudioFilePosition)
                            prepareCurrentFile(true)
                        } else
                            this@PlayService.seekTo(
                                0
                            )
                    }
                savePosition(currentBook, this@PlayService.getCurrentPosition())
            }
        }

    }

    /**
     * While streaming the state goes to BUFFERING, and onSeekComplete sets it back to PLAYING or
     * PAUSED.
     */
    fun seekTo(position: Int) {
        seekPosition = position
        if (isOnline())
            setState(STATE_BUFFERING)
        mediaPlayer!!.seekTo(position)
    }

    /**
     * Needs API 23; below that the speed is not applied. The speed is stored before the call, and a
     * rejected value falls back to normal. If a prepared file rejects a speed other than normal,
     * the position is saved and the file is re-prepared to start from there.
     */
    private fun setPlaybackSpeed(speed: Float) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return
        try {
            playbackSpeed = speed
            mediaPlayer!!.setPlaybackParams(mediaPlayer!!.playbackParams.setSpeed(playbackSpeed))
        } catch (ex: Exception
        ) {
            ex.printStackTrace()
            playbackSpeed = SPEED_NORMAL
            if (speed == SPEED_NORMAL || !prepared) return
            currentBook!!.lastAudioFilePosition = getCurrentPosition()
            try {
                if (mediaPlayer!!.isPlaying) mediaPlayer!!.pause()
                mediaPlayer!!.stop()

            } catch (ex1: Exception) {
                ex1.printStackTrace()
            }

            prepareCurrentFile(true)
        }

    }

    /**
     * With no book loaded nothing happens, not even the state change. The first PLAYING opens a
     * record whose page is "index:position", and any later state closes it with the end page and
     * the elapsed seconds: 90 s of play gives 90.
     */
    private fun setState(newState: Int) {
        val book = currentBook
        if (book == null) return
        if (newState == STATE_PLAYING) {
            if (playbackRecord == null) {
                playStartTimeMillis = System.currentTimeMillis()
                playbackRecord = ReadingEventBuilder(commonServiceProxy.getCurrentUser().id, book.id)
                    .openPage(String.format(Locale.US, "%d:%d", book.lastAudioFileIndex, book.lastAudioFilePosition))
                    .type(8)
                    .build()
            }
        } else if (playbackRecord != null) {
            playbackRecord?.apply {
                stopRecord(String.format(Locale.US, "%d:%d", book.lastAudioFileIndex, book.lastAudioFilePosition), (System.currentTimeMillis() - playStartTimeMillis) / 1000)
                repository.dbRepository.insertReadRecord(playbackRecord!!)
                playbackRecord = null
                playStartTimeMillis = 0
            }
        }

        // PLAYING keeps the CPU and Wi-Fi awake and starts seek detection. PAUSED releases them,
        // and STOPPED or COMPLETED also save the cursor first; BUFFERING and IDLE only close the
        // reading record.
        if (newState == STATE_PLAYING) {
            Date()
            mediaPlayer?.setWakeMode(applicationContext, PowerManager.PARTIAL_WAKE_LOCK)
            if (!wifiLock!!.isHeld) wifiLock?.acquire()
            startSeekDetection()
            mediaSession?.apply { isActive = true }
        } else if (newState == STATE_PAUSED) {
            releaseResources()
        } else if (newState == STATE_STOPPED || newState == STATE_COMPLETED) {
            checkNearEnd()
            releaseResources()
        }
        val oldState = playbackState
        playbackState = newState
        // Listeners are told only when a file list is present; they receive the file at
        // currentFileIndex.
        val currentFiles = audioFiles
        listeners?.apply {
            if ( book != null) {
                if (currentFiles != null && currentFiles.size > 0) {
                    for (listener in this) {
                        listener?.apply {
                            onPlaybackStateChanged(
                                book,
                                currentFiles[currentFileIndex],
                                oldState,
                                newState
                            )
                        }
                    }
                }
            }
        }

        // The widget is updated on every state change.
        broadcastState()
    }

    /**
     * Within 1000 ms of the file's end, the cursor moves to the start of the next file, or
     * finishBook runs after the last one; otherwise the current position is saved. Books that are
     * not samples then post a progress event with a hard reset.
     */
    private fun checkNearEnd() {
        if (!audioFiles.isNullOrEmpty() && mediaPlayer!!.duration - mediaPlayer!!.currentPosition < 1000) {
            with(currentBook!!) {
                if (this.lastAudioFileIndex + 1 < audioFiles!!.size) {
                    this.lastAudioFilePosition = 0
                    this.lastAudioFileIndex = this.lastAudioFileIndex + 1
                    savePosition(this, 0)
                } else {
                    finishBook()
                }
            }
        } else savePosition(currentBook, getCurrentPosition())

        currentBook?.apply {
            if(!isSample) {
                repository.dbRepository.eventBus.postEvent(BookProgressEvent(id, false, true))
            }
        }
    }

    /**
     * Called for every non-playing state that needs cleanup; it also resets the buffering
     * percentage for the next stream.
     */
    private fun releaseResources() {
        if (wifiLock!!.isHeld) wifiLock!!.release()
        stopSeekDetection()
        abandonAudioFocus()
        bufferingPercent = 0
    }

    /**
     * Below API 21 nothing is sent. A book with local files reports its id and state; otherwise id
     * 0 and STOPPED are sent. The explicit component sends the broadcast only to
     * MyAudioWidgetProvider in this package.
     */
    private fun broadcastState() {
        "broadcastCurrentState = $playbackState"
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return
        if (currentBook != null && currentBook!!.hasAudioFileOnLocal() && audioFiles != null && audioFiles!!.size > 0) {
            var intent = Intent(
                baseContext,
                MyAudioWidgetProvider::class.java
            )
            intent.action = "ir.zennetro.mybook.widget.action.book"
            intent.putExtra("ir.zennetro.mybook.widget.intent.book", currentBook!!.id)
            intent.putExtra(
                "ir.zennetro.mybook.widget.intent.audio.state_new",
                playbackState
            )
            intent.component = ComponentName(
                applicationContext.packageName!!,
                MyAudioWidgetProvider::class.java.canonicalName!!
            )
            sendBroadcast(intent)
        } else {
            var intent = Intent(
                baseContext,
                MyAudioWidgetProvider::class.java
            )
            intent.action = "ir.zennetro.mybook.widget.action.book"
            intent.putExtra("ir.zennetro.mybook.widget.intent.book", 0)
            intent.putExtra(
                "ir.zennetro.mybook.widget.intent.audio.state_new",
                PlayService.STATE_STOPPED
            )
            intent.component = ComponentName(
                applicationContext.packageName!!,
                MyAudioWidgetProvider::class.java.canonicalName!!
            )
            sendBroadcast(intent)
        }
    }

    /**
     * Only books with local files are saved; the position goes into the object and the database
     * along with the book's current lastAudioFileIndex, so sample progress is never stored.
     */
    fun savePosition(book: BookWrapper?, position: Int) {
        if (book != null) {
            book.apply {
                if (hasAudioFileOnLocal()) {
                    lastAudioFilePosition = position
                    repository.dbRepository.updateLastAudioFileInfo(
                        id,
                        lastAudioFileIndex,
                        lastAudioFilePosition
                    )
                }
            }
        }
    }

    /**
     * A held focus is reported again without asking the system; otherwise API 26+ uses the
     * prebuilt request and older versions use the stream-based call.
     */
    private fun requestAudioFocus(): Boolean {
        if (!hasAudioFocus) {
            if ((Build.VERSION.SDK_INT
                        >= 26)
            ) {
                val res = audioManager!!
                    .requestAudioFocus(audioFocusRequest!!)
                synchronized(audioFocusLock) {
                    if (res == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                        hasAudioFocus = true
                    }
                }
            } else {
                val res = audioManager!!
                    .requestAudioFocus(
                        this,
                        AudioManager.STREAM_MUSIC,
                        AudioManager.AUDIOFOCUS_GAIN
                    )
                if (res == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                    hasAudioFocus = true
                }
            }
        }
        return hasAudioFocus
    }

    /**
     * The flag is cleared only when the system reports the abandon as granted.
     */
    private fun abandonAudioFocus() {
        if (hasAudioFocus) {
            if ((Build.VERSION.SDK_INT
                        >= 26)
            ) {
                val res = audioManager!!
                    .abandonAudioFocusRequest(audioFocusRequest!!)
                synchronized(audioFocusLock) {
                    if (res == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                        hasAudioFocus = false
                    }
                }
            } else {
                val res = audioManager!!
                    .abandonAudioFocus(this)
                if (res == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                    hasAudioFocus = false
                }
            }
        }
    }

    /**
     * Transient and permanent loss both pause playback; ducking is ignored, and regaining focus
     * only sets the flag without resuming.
     */
    override fun onAudioFocusChange(focusChange: Int) {
        when (focusChange) {
            AudioManager.AUDIOFOCUS_GAIN -> {
                synchronized(audioFocusLock) {
                    hasAudioFocus = true
                }
            }

            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                // We have temporarily lost audio focus, but will receive it back shortly.
                // There is no point in attempting to handle focus gain as calls to start will
                // fail since some other application is playing thus use pause()
                synchronized(audioFocusLock) { hasAudioFocus = false }
                pause()
            }

            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> {
            }

            AudioManager.AUDIOFOCUS_LOSS -> {
                synchronized(audioFocusLock) {
                    hasAudioFocus = false
                }
                pause()
            }
        }
    }

    /**
     * In PAUSED the player only seeks to the saved position and stays paused, and onSeekComplete
     * then reports PAUSED. Otherwise it starts and seeks once focus is granted, or pauses if focus
     * is refused.
     */
    override fun onPrepared(player: MediaPlayer) {
        "onPrepared ${currentBook!!.title}"

        prepared = true
        if (playbackState == PlayService.STATE_PAUSED) {
            mediaPlayer!!.seekTo(seekPosition)
            return
        } else if (requestAudioFocus()) {
            mediaPlayer!!.start()
            mediaPlayer!!.seekTo(seekPosition)
        } else {
            setState(PlayService.STATE_PAUSED)
        }
    }

    /**
     * Seek listeners get the target position, not the player's. The state then follows the player,
     * which is how BUFFERING from seekTo and IDLE from a prepare end.
     */
    override fun onSeekComplete(player: MediaPlayer) {
        val seekListeners = seekChangeDetector!!.listeners
        if (seekListeners != null) for (seekListener in seekListeners) seekListener.onSeekChanged(seekPosition)
        if (player.isPlaying) setState(PlayService.STATE_PLAYING) else setState(PlayService.STATE_PAUSED)
    }

    /**
     * A stream that stops before it is fully buffered goes to handleError while keeping the
     * player. Within 1 s of the end, the service stops if the tracker targets this file and
     * otherwise moves to the next file. An early end while online with a network retries by
     * buffering and asking for a download; any other early end is COMPLETED with an error.
     */
    override fun onCompletion(player: MediaPlayer) {
        if (!isOffline && bufferingPercent < 100) {
            handleError(true)
            return
        }
        if (mediaPlayer!!.duration - mediaPlayer!!.currentPosition < 1000)
            if (playbackTracker!!.enabled && playbackTracker!!.targetFile != null && playbackTracker!!.targetFile.id == getCurrentAudioFile()!!.id)
                stop()
             else {
                playNextFile()
            }
         else if (NetworkUtils.isNetworkAvailable() && isOnline()) {
            setState(PlayService.STATE_BUFFERING)
            requestDownloadIfMissing()
        } else {
            setState(PlayService.STATE_COMPLETED)
            showPlayError()
        }
    }

    /**
     * Returning true tells MediaPlayer the error is handled, so it does not also call
     * onCompletion.
     */
    override fun onError(player: MediaPlayer, what: Int, extra: Int): Boolean {
        "onError $what    $extra"

        handleError(false)
        return true
    }

    /**
     * Buffering start and end from the player are turned into BUFFERING and back into PLAYING or
     * PAUSED.
     */
    override fun onInfo(player: MediaPlayer, what: Int, extra: Int): Boolean {
        "onInfo $what    $extra"

        if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
            setState(PlayService.STATE_BUFFERING)
        } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
            if (player.isPlaying) setState(PlayService.STATE_PLAYING) else setState(PlayService.STATE_PAUSED)
        }
        return true
    }

    override fun onBufferingUpdate(player: MediaPlayer, percent: Int) {
        "onBufferingUpdate $percent%"

        bufferingPercent = percent
    }

    /**
     * keepPlayer false resets the player. Online with a network, a paused player goes to
     * COMPLETED, and anything else buffers and asks for a download. Without a network, or when
     * offline, the state is COMPLETED with a toast.
     */
    private fun handleError(keepPlayer: Boolean) {
        if (mediaPlayer != null && !keepPlayer) mediaPlayer!!.reset()
        if (isOnline()) {
            if (NetworkUtils.isNetworkAvailable()) {
                if (playbackState == PlayService.STATE_PAUSED) {
                    setState(PlayService.STATE_COMPLETED)
                } else {
                    setState(PlayService.STATE_BUFFERING)
                    requestDownloadIfMissing()
                }
            } else {
                setState(PlayService.STATE_COMPLETED)
                showNetworkError()
            }
        } else {
            setState(PlayService.STATE_COMPLETED)
            showPlayError()
        }
    }

    /**
     * Acts only for books with local files that are not already downloading. If the database's
     * first file link differs from the loaded one, the book is reloaded instead; otherwise an
     * AudioFileDownloadRequestEvent is posted for the book.
     */
    private fun requestDownloadIfMissing() {
        with(currentBook!!) {
            if (hasAudioFileOnLocal() && !downloadHandler.isBookFileDownloading(this)) {
                val newBook = repository.dbRepository.getBookById(id)
                if (newBook != null) {
                    var newFiles = if (newBook.hasAudioFileOnLocal()) {
                        newBook.audioFilesOnLocal
                    } else {
                        newBook.sampleAudioFiles
                    }
                    if (newFiles[0].link != audioFiles!![0].link) {
                        reloadBook(isOnline())
                        return
                    }
                }
                repository.dbRepository.eventBus.postEvent(AudioFileDownloadRequestEvent(id))
            }
        }
    }

    /**
     * A book missing from the database leaves everything unchanged. Without a restart, only the
     * book object and its file list are swapped while the player keeps going.
     */
    private fun reloadBook(restartPlayback: Boolean) {
        var updateBook = repository.dbRepository.getBookById(currentBook!!.id)
        if (updateBook == null) {
            AppLog.log("BugFinder: PlayService: Alex Goftam Book Nulle")
            return
        }
        val oldBook = currentBook
        if (!restartPlayback) {
            currentBook = updateBook
            audioFiles = if (currentBook!!.hasAudioFileOnLocal()) {
                currentBook!!.audioFilesOnLocal
            } else {
                currentBook!!.sampleAudioFiles
            }
        } else {
            // The old cursor is copied onto the fresh book. The state is paused while currentBook
            // is still set, because setState does nothing without a book. Clearing currentBook
            // makes playBook skip its book-switch branch, so neither the speed is reset nor the
            // old book saved a second time.
            savePosition(currentBook, getCurrentPosition())
            updateBook!!.lastAudioFileIndex = oldBook!!.lastAudioFileIndex
            updateBook.lastAudioFilePosition = oldBook.lastAudioFilePosition
            // Playback resumes after the reload only if it was buffering, idle or playing.
            val r =
                playbackState == PlayService.STATE_BUFFERING || playbackState == PlayService.STATE_IDLE || playbackState == PlayService.STATE_PLAYING
            pause()
            currentBook = null
            updateBook.apply {
                playBook(this, true, r)
            }

        }
    }

    private fun releaseDecryptor() {
        if (mediaDecryptor != null) {
            if (mediaDecryptor!!.isRunning()) mediaDecryptor!!.stop()
        }
        mediaDecryptor = null
    }

    private fun isOnline(): Boolean {
        return !isOffline
    }

    private fun showNetworkError() {
        Toast.makeText(this, getString(R.string.network_error), Toast.LENGTH_LONG).show()
    }

    private fun showPlayError() {
        Toast.makeText(this, getString(R.string.play_error), Toast.LENGTH_LONG).show()
    }

    /**
     * Returns -1 when no book is loaded.
     */
    fun getBookId(): Int {
        return if(currentBook == null) {
            -1
        } else {
            currentBook!!.id
        }
    }

    fun getCurrentAudioFile(): AudioBookFile? {
        return if(audioFiles == null) {
            null
        } else {
            audioFiles!![currentFileIndex]
        }
    }

    /**
     * The position is read from the player only when it is prepared and playing or paused; while
     * buffering or preparing it is the last seek target.
     */
    fun getCurrentPosition(): Int {
        if (prepared && (isPlaying || isPaused)) seekPosition = mediaPlayer!!.currentPosition
        return seekPosition
    }

    /**
     * Gives the player's duration in ms when it can be asked, otherwise the file's stored duration
     * times 1000, and 0 with no book.
     */
    fun getDuration2(): Int {
        return if (prepared && (isPlaying || isPaused)) mediaPlayer!!.duration else if (currentBook != null) (audioFiles!![currentFileIndex].duration * 1000).toInt() else 0
    }

    /**
     * Duplicates are ignored, so re-adding on each initPlayer is harmless.
     */
    fun addListener(listener: PlaybackListener) {
        if (listeners == null) listeners = ArrayList()
        if (!listeners!!.contains(listener)) listeners!!.add(listener)
    }

    fun removeListener(listener: PlaybackListener) {
        if (listeners != null) listeners!!.remove(listener)
    }

    /**
     * Acts only while PLAYING on API 23+ and cycles 1.0, 1.2, 1.4, 1.6, 1.8 and back to 1.0. It
     * returns the resulting speed, which is normal if the player rejected the new one.
     */
    fun cycleSpeed(): Float {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return playbackSpeed
        if (!isPlaying) return playbackSpeed
        if (playbackSpeed == SPEED_NORMAL)
            setPlaybackSpeed(SPEED_1_2)
        else if (playbackSpeed == SPEED_1_2)
            setPlaybackSpeed(SPEED_1_4)
        else if (playbackSpeed == SPEED_1_4)
            setPlaybackSpeed(SPEED_1_6)
        else if (playbackSpeed == SPEED_1_6)
            setPlaybackSpeed(SPEED_1_8)
        else if (playbackSpeed == SPEED_1_8) setPlaybackSpeed(SPEED_NORMAL)
        return playbackSpeed
    }

    val isPlaying: Boolean
        get() = playbackState == PlayService.STATE_PLAYING

    val isLoading: Boolean
        get() = playbackState == PlayService.STATE_BUFFERING || playbackState == PlayService.STATE_IDLE

    val isPaused: Boolean
        get() = playbackState == PlayService.STATE_PAUSED

    val isStopped: Boolean
        get() = playbackState == PlayService.STATE_STOPPED

    fun stopSeekDetection() {
        seekChangeDetector?.stop()
    }

    fun startSeekDetection() {
        seekChangeDetector?.start()
    }

    /**
     * Mirrors the playback tracker's enabled flag, the same flag onCompletion checks before
     * stopping.
     */
    fun isPendingDownload(): Boolean {
        return playbackTracker!!.enabled
    }

    /**
     * Passing null, as onDestroy does, clears the tracker's callback.
     */
    fun addSeekListener(callback: PlaybackCallback?) {
        playbackTracker?.callback = callback
    }

    inner class LocalBinder : Binder()

    /**
     * Called from setState with the book, the current file and the old and new state codes.
     */
    interface PlaybackListener {
        fun onPlaybackStateChanged(
            book: BookWrapper,
            file: AudioBookFile?,
            oldState: Int,
            newState: Int
        )
    }

    interface PlaybackCallback {
        fun onPlaybackEvent()

        fun onPlaybackMessage(message: String)
    }

    /**
     * Routes every registered broadcast action into handleIntent.
     */
    private val controlReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(ctx: Context, intent: Intent) {
            PlayService.Companion.handleIntentOf(this@PlayService, intent)
        }
    }

    /**
     * The state codes passed to listeners and the widget; STATE_IDLE (0) marks a file that is
     * being prepared.
     */
    companion object {
        @JvmField var STATE_PLAYING: Int = 1
        @JvmField var STATE_PAUSED: Int = 2
        @JvmField var STATE_STOPPED: Int = 3
        @JvmField var STATE_COMPLETED: Int = 4
        @JvmField var STATE_BUFFERING: Int = 5
        const val STATE_IDLE = 0

        @JvmField var ACTION_INITIALIZE: String = "ACTION_INITIALIZE"
        @JvmField var ACTION_PLAY_PAUSE: String = "ACTION_PLAY_PAUSE"
        @JvmField var ACTION_PAUSE_ONLY: String = "ACTION_PAUSE_ONLY"
        @JvmField var ACTION_CLOSE: String = "ACTION_CLOSE"
        @JvmField var ACTION_SEEK_LATER: String = "ACTION_SEEK_LATER"
        @JvmField var ACTION_SEEK_FURTHER: String = "ACTION_SEEK_FURTHER"
        @JvmField var ACTION_VOLUME_CHANGED: String = "ACTION_VOLUME_CHANGED"
        @JvmField var ACTION_NEXT_TRACK: String = "ACTION_NEXT_TRACK"
        @JvmField var ACTION_PREVIOUS_TRACK: String = "ACTION_PREVIOUS_TRACK"
        @JvmField var ACTION_PULL_STATUS: String = "ACTION_PULL_STATUS"
        const val ACTION_OPEN_PLAYER = "ACTION_OPEN_PLAYER"

        const val EXTRA_VOLUME_STREAM_VALUE = "android.media.EXTRA_VOLUME_STREAM_VALUE"
        const val EXTRA_PREV_VOLUME_STREAM_VALUE = "android.media.EXTRA_PREV_VOLUME_STREAM_VALUE"

        private var SPEED_NORMAL = 1.0f
        private var SPEED_1_2 = 1.2f
        private var SPEED_1_4 = 1.4f
        private var SPEED_1_6 = 1.6f
        private var SPEED_1_8 = 1.8f

        /**
         * Base seek step in ms, scaled by the playback speed in seekForward and seekBackward.
         */
        @JvmField var SEEK_STEP_MS = 15000

        /**
         * The accessors below let the event handlers in their own files reach the service's
         * private members.
         */
        fun currentBookOf(
            instance: PlayService
        ): BookWrapper? {
            return instance.currentBook
        }

        fun reloadBookOf(
            instance: PlayService,
            restartPlayback: Boolean
        ) {
            instance.reloadBook(restartPlayback)
        }

        fun handleIntentOf(
            instance: PlayService,
            intent: Intent
        ): Boolean {
            return instance.handleIntent(intent)
        }

        fun isOnlineOf(
            instance: PlayService
        ): Boolean {
            return instance.isOnline()
        }

        fun audioFilesOf(
            instance: PlayService
        ): AbstractList<AudioBookFile>? {
            return instance.audioFiles
        }

        fun currentFileIndexOf(
            instance: PlayService
        ): Int {
            return instance.currentFileIndex
        }

        private fun runSafeInit() {
            try {
                // cut: PlaybackGuard.check(), a check of the older version that exists nowhere; nothing in the tree
                // tells what it checks, so it is not written
            } catch (e: Exception) {
                AppLog.logError(e)
                CrashReporter.logException(e)
            }
        }
    }
}
