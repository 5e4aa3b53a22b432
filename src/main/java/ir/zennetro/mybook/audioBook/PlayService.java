/*
 * Runs audiobook playback as an Android service that owns one MediaPlayer, plays the current
 * book's files in order and keeps the book's saved file index and position up to date. Commands
 * reach handleIntentInternal from start intents, a private broadcast receiver and media-session
 * buttons, and bound clients call the public methods through PlayBinder. Playback is prepared
 * asynchronously, so onPrepared, onSeekComplete, onInfo, onCompletion and onError move playState
 * forward. Every state change goes through setPlayState, which saves progress, holds or releases
 * the Wi-Fi lock, audio focus and seek polling, notifies listeners and updates the home-screen
 * widget. Event subscriptions reload or stop the player when the current book's links, downloads
 * or record change.
 */
package ir.zennetro.mybook.audioBook;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.wifi.WifiManager;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.IBinder;
import android.os.PowerManager;
import android.support.v4.media.session.MediaSessionCompat;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.media.session.MediaButtonReceiver;

import ir.zennetro.mybook.R;
import ir.zennetro.mybook.taghchecore.data.BookFile;
import ir.zennetro.mybook.taghchecore.data.BookWrapper;
import ir.zennetro.mybook.taghchecore.data.ReadingEvent;
import com.privazo.taaghcheplayer.MyAudioWidgetProvider;

import java.io.IOException;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import unnamed.AccountService;
import unnamed.AppUtils;
import unnamed.AudioBookLinksUpdatedEvent;
import unnamed.AudioFileDownloadDeletedEvent;
import unnamed.AudioFileDownloadFinishedEvent;
import unnamed.BookDeletedEvent;
import unnamed.BookRepository;
import unnamed.BookState;
import unnamed.BookStateChangedEvent;
import unnamed.DownloadInfo;
import unnamed.DownloadRepository;
import unnamed.EventPublisher;
import unnamed.EventSubscription;
import unnamed.MediaButtonHandler;
import unnamed.MediaServer;
import unnamed.PlayStateNotifier;
import unnamed.RemoteLogger;
import unnamed.SeekBarDetector;
import unnamed.SleepCountDownTimer;
import unnamed.SleepTimer;
import unnamed.TimeFormatter;

public class PlayService
        extends Service
        implements
        AudioManager.OnAudioFocusChangeListener,
        MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnSeekCompleteListener, MediaPlayer.OnInfoListener, MediaPlayer.OnBufferingUpdateListener {
    public static final String TAG = PlayService.class.getSimpleName();

    public static final String ACTION_PLAY_PAUSE = "ACTION_PLAY_PAUSE";
    public static final String ACTION_PAUSE_ONLY = "ACTION_PAUSE_ONLY";
    public static final String ACTION_CLOSE = "ACTION_CLOSE";
    public static final String ACTION_INITIALIZE = "ACTION_INITIALIZE";
    public static final String ACTION_SEEK_FURTHER = "ACTION_SEEK_FURTHER";
    public static final String ACTION_SEEK_LATER = "ACTION_SEEK_LATER";
    public static final String ACTION_VOLUME_CHANGED = "ACTION_VOLUME_CHANGED";
    /**
     * Matches the extra key the platform puts on its volume-changed broadcast, so the same lookup
     * serves that broadcast and the private volume action.
     */
    public static final String EXTRA_PREV_VOLUME_STREAM_VALUE = "android.media.EXTRA_PREV_VOLUME_STREAM_VALUE";
    public static final String EXTRA_VOLUME_STREAM_VALUE = "android.media.EXTRA_VOLUME_STREAM_VALUE";
    public static final String ACTION_PULL_STATUS = "ACTION_PULL_STATUS";
    public static final String ACTION_NEXT_TRACK= "ACTION_NEXT_TRACK";
    public static final String ACTION_PREVIOUS_TRACK= "ACTION_PREVIOUS_TRACK";

    /**
     * Playback states kept in playState, passed to PlayStateListener and sent to the widget in
     * broadcastState.
     */
    public static final int STATE_PREPARING = 0;
    public static final int STATE_PLAY = 1;
    public static final int STATE_PAUSE = 2;
    public static final int STATE_STOP = 3;
    public static final int STATE_ERROR = 4;
    public static final int STATE_LOADING = 5;

    /**
     * Base seek step; the forward and back seeks multiply it by playbackSpeed, so at 1.4x one step
     * is 21000 ms.
     */
    public static final int SEEK_STEP_MILLI_SECONDS = 15000;
    /**
     * changeSpeed cycles through these five values, and exact float comparison works because
     * playbackSpeed is only assigned these constants.
     */
    public static final float SPEED_1X = 1.0f;
    public static final float SPEED_1_20X = 1.2f;
    public static final float SPEED_1_40X = 1.4f;
    public static final float SPEED_1_60X = 1.6f;
    public static final float SPEED_1_80X = 1.8f;

    public BookWrapper currentBook;
    public boolean playingLocal = false;
    /**
     * Changed through setPlayState, except where stop() and pause() rely on that method too.
     */
    public int playState = STATE_STOP;
    public float playbackSpeed = SPEED_1X;
    public IBinder binder = new PlayBinder();
    /**
     * Index actually being played: a copy of currentBook.lastAudioFileIndex clamped into
     * audioFiles in playCurrentFile.
     */
    public int currentFileIndex = 0;
    /**
     * Position in milliseconds: the last value read from the player, or the target set before a
     * prepare or seek completes.
     */
    public int currentPosition = 0;
    /**
     * The book's downloaded file list, or its sample list when it has no local audio; null while
     * no book is loaded.
     */
    public AbstractList<BookFile> audioFiles;
    /**
     * Last buffering percentage for a stream; onCompletion uses it to tell a real end from a
     * dropped stream, and pausing resets it to 0.
     */
    public int bufferPercent = 0;
    /**
     * True only between onPrepared and the next playCurrentFile; calls that touch the player's
     * position or duration check it first.
     */
    public boolean prepared = false;

    /**
     * Seconds listened since the current reading event was opened, written into that event when it
     * is closed.
     */
    public int readTimeSec = 0;
    public ReadingEvent readingEvent;
    /**
     * Start of the current listening stretch; updateReadTime adds the time since this moment and
     * then moves it to now.
     */
    public Date playStartTime;

    public ArrayList<PlayStateListener> listeners;
    public MediaPlayer mediaPlayer;
    public boolean initialized = false;
    public PlayStateNotifier stateReceiver;
    public AudioManager audioManager;
    public SeekBarDetector seekBarDetector;
    public SleepTimer alarm;
    public VolumeListener volumeChangeListener;
    public boolean hasAudioFocus = false;
    public MediaSessionCompat mediaSession;
    public WifiManager.WifiLock wifiLock;
    public AudioAttributes audioAttributes;
    public AudioFocusRequest audioFocusRequest;
    /**
     * Guards hasAudioFocus, which is written both by focus requests and by the focus-change
     * callback.
     */
    public final Object focusLock = new Object();
    /**
     * Local server used to play files that carry a key; the player reads its URL in place of the
     * file path.
     */
    public MediaServer mediaServer;
    public EventSubscription bookDeletedSubscription;
    public EventPublisher<BookDeletedEvent> bookDeletedPublisher = BookDeletedEvent.getPublisher();
    public EventSubscription linksUpdatedSubscription;
    public EventPublisher<AudioBookLinksUpdatedEvent> linksUpdatedPublisher = AudioBookLinksUpdatedEvent.getPublisher();
    public EventSubscription downloadFinishedSubscription;
    public EventPublisher<AudioFileDownloadFinishedEvent> downloadFinishedPublisher = AudioFileDownloadFinishedEvent.getPublisher();
    public EventSubscription downloadDeletedSubscription;
    public EventPublisher<AudioFileDownloadDeletedEvent> downloadDeletedPublisher = AudioFileDownloadDeletedEvent.getPublisher();

    @Override
    public void onCreate() {
        super.onCreate();
        bookDeletedSubscription = bookDeletedPublisher.subscribe(bookDeletedEvent -> {
            if (currentBook != null && bookDeletedEvent.bookWrapper.id == currentBook.id) {
                RemoteLogger.log("BugFinder: PlayService: BookDeletedEvent: " + bookDeletedEvent.bookWrapper.id);
                stop();
            }
        });
        linksUpdatedSubscription = linksUpdatedPublisher.subscribe(audioBookLinksUpdatedEvent -> {
            if (currentBook != null && audioBookLinksUpdatedEvent.getBook().id == currentBook.id) {
                RemoteLogger.log("BugFinder: PlayService: AudioBookLinksUpdatedEvent: " + audioBookLinksUpdatedEvent.getBook().id);
                reloadBook(isInStreamMode());
            }
        });
        // When the finished file is the one playing, the player is rebuilt so it can switch to the
        // local copy; for any other file only the file list is refreshed.
        downloadFinishedSubscription = downloadFinishedPublisher.subscribe(audioFileDownloadFinishedEvent -> {
            if (currentBook != null && audioFileDownloadFinishedEvent.getBookId() == currentBook.id) {
                RemoteLogger.log("BugFinder: PlayService: AudioFileDownloadFinishedEvent: " + audioFileDownloadFinishedEvent.getBookId());
                reloadBook(audioFileDownloadFinishedEvent.getBookFileId() == audioFiles.get(currentFileIndex).id);
            }
        });
        // A deleted download only refreshes the book and file list, leaving the player as it is.
        downloadDeletedSubscription = downloadDeletedPublisher.subscribe(audioFileDownloadDeletedEvent -> {
            if (currentBook != null && audioFileDownloadDeletedEvent.getBookId() == currentBook.id) {
                RemoteLogger.log("BugFinder: PlayService: AudioFileDownloadDeletedEvent: " + audioFileDownloadDeletedEvent.getBookId());
                reloadBook(false);
            }
        });
        RemoteLogger.log("BugFinder: PlayService: OnCreate");
        Log.d(TAG, "onCreate");
        mediaSession = new MediaSessionCompat(this, "Bookshelf");
        mediaSession.setFlags(MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS);
        // Media button presses are rewritten to a private action so they go through the same
        // switch as every other command.
        mediaSession.setCallback(new MediaSessionCompat.Callback() {
            @Override
            public boolean onMediaButtonEvent(Intent mediaButtonEvent) {
                mediaButtonEvent.setAction("ir.zennetro.mybook.MEDIA_BUTTON");
                handleIntent(PlayService.this, mediaButtonEvent);
                return true;
            }
        });
        // Registered once here and unregistered in onDestroy, so the receiver lives as long as the
        // service.
        registerGlobalReceiverInternal();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d(TAG, "onStartCommand");
        RemoteLogger.log("BugFinder: PlayService: onStartCommand");
        handleIntentInternal(intent);
        // The system will not recreate the service after killing it; playback resumes only when a
        // new command arrives.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing the subscriptions first keeps late events from touching a player that is being
        // released.
        linksUpdatedSubscription.dispose();
        bookDeletedSubscription.dispose();
        downloadFinishedSubscription.dispose();
        downloadDeletedSubscription.dispose();
        RemoteLogger.log("BugFinder: PlayService: onDestroy");
        Log.d(TAG, "onDestroy");
        if (mediaPlayer != null) mediaPlayer.release();
        if (wifiLock != null && wifiLock.isHeld()) wifiLock.release();
        setAlarmCounterListener(null);
        if (listeners != null) listeners.clear();
        if (seekBarDetector != null) seekBarDetector.stop();
        unregisterGlobalReceiverInternal();
        mediaSession.release();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // Reached after prepareAsync; the state set before preparing decides whether playback
        // starts.
        Log.d(TAG, "onPrepared " + currentBook.title);
        prepared = true;
        // A paused prepare only seeks to the saved position; onSeekComplete then reports PAUSE
        // because the player is not running.
        if (playState == STATE_PAUSE) {
            mediaPlayer.seekTo(currentPosition);
            return;
        } else if (requestAudioFocus()) {
            // Playback starts before the seek, so when the seek completes onSeekComplete sees a
            // running player and sets STATE_PLAY.
            mediaPlayer.start();
            mediaPlayer.seekTo(currentPosition);
        } else {
            // Without focus the player stays prepared, so a later resume can start it without
            // preparing again.
            setPlayState(STATE_PAUSE);
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        Log.d(TAG, "onCompletion");

        // A stream that ends before it is fully buffered is treated as a failure; the reset is
        // skipped because the player is already in its completed state.
        if (!playingLocal && bufferPercent < 100) {
            playerError(true);
            return;
        }

        // Only an end within a second of the duration counts as finished: with duration 300000 and
        // position 299400 the gap is 600, so the next file plays.
        if (mediaPlayer.getDuration() - mediaPlayer.getCurrentPosition() < 1000) {
            BookFile currentFile = getCurrentPlayingFile();
            boolean moveNext = true;
            // a sleep timer set to the end of this file stops playback here
            if (alarm.active) {
                BookFile alarmFile = alarm.alarmFile;
                if (alarmFile != null && alarmFile.id == currentFile.id) {
                    moveNext = false;
                }
            }
            if (moveNext) {
                playNextTrack();
            } else {
                stop();
            }
        } else if (AppUtils.isNetworkAvailable() && isInStreamMode()) {
            setPlayState(STATE_LOADING);
            refreshBook();
        } else {
            setPlayState(STATE_ERROR);
            showPlaybackError();
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        Log.d(TAG, "onError " + what + "    " + extra);
        // Returning true tells MediaPlayer the error was handled, so it does not also call
        // onCompletion.
        playerError(false);
        return true;
    }

    /**
     * Sets ERROR or LOADING depending on the source and network; a paused stream goes to ERROR
     * instead of reloading in the background.
     */
    public void playerError(boolean skipMediaPlayerReset) {
        Log.d(TAG, "playerError");
        if (mediaPlayer != null && !skipMediaPlayerReset) {
            mediaPlayer.reset();
        }
        if (isInStreamMode()) {
            if (AppUtils.isNetworkAvailable()) {
                if (playState == STATE_PAUSE) {
                    setPlayState(STATE_ERROR);
                } else {
                    setPlayState(STATE_LOADING);
                    // Looks for changed links and reloads with them, or asks the account service
                    // to refresh them.
                    refreshBook();
                }
            } else {
                setPlayState(STATE_ERROR);
                Toast.makeText(this, getString(R.string.connectionError), Toast.LENGTH_LONG).show();
            }
        } else {
            setPlayState(STATE_ERROR);
            showPlaybackError();
        }
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        Log.d(TAG, "onInfo " + what + "    " + extra);
        switch (what) {
            case MediaPlayer.MEDIA_INFO_BUFFERING_START:
                setPlayState(STATE_LOADING);
                break;
            case MediaPlayer.MEDIA_INFO_BUFFERING_END:
                // When buffering ends, whether the player is running decides between PLAY and
                // PAUSE.
                if (mp.isPlaying()) {
                    setPlayState(STATE_PLAY);
                } else {
                    setPlayState(STATE_PAUSE);
                }
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public void onSeekComplete(MediaPlayer mp) {
        Log.d(TAG, "onSeekComplete");
        // Listeners get currentPosition, the target set in seekToPosition, not a value read back
        // from the player.
        ArrayList<SeekBarDetector.OnSeekListener> listeners = seekBarDetector.getListeners();
        if (listeners != null) {
            for (SeekBarDetector.OnSeekListener listener : listeners) {
                listener.onSeek(currentPosition);
            }
        }
        if (mp.isPlaying()) {
            setPlayState(STATE_PLAY);
        } else {
            setPlayState(STATE_PAUSE);
        }
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        Log.d(TAG, "onBufferingUpdate " + percent + "%");
        bufferPercent = percent;
    }

    /**
     * Reads the live position only when the player is prepared and playing or paused, and caches
     * it; otherwise returns the cached or pending position.
     */
    public int getCurrentPlayerPos() {
        if (prepared && (isPlaying() || isPause())) {
            currentPosition = mediaPlayer.getCurrentPosition();
        }
        return currentPosition;
    }

    public int getCurrentFileDuration() {
        // Uses the player's duration once prepared, else the file's stored duration in seconds
        // times 1000, so 245 becomes 245000 ms.
        if (prepared && (isPlaying() || isPause())) {
            return mediaPlayer.getDuration();
        }

        if (currentBook != null) {
            return (int) (audioFiles.get(currentFileIndex).duration * 1000);
        }
        return 0;
    }

    public BookFile getCurrentPlayingFile() {
        // Returns null when no book is loaded.
        if (audioFiles == null)
            return null;
        else
            return audioFiles.get(currentFileIndex);
    }

    public int getCurrentPlayingFileIndex() {
        return currentFileIndex;
    }

    public int getCurrentState() {
        return playState;
    }

    public boolean isLoading() {
        // Counts preparation as loading as well as buffering.
        return (playState == STATE_LOADING || playState == STATE_PREPARING);
    }

    public boolean isPlaying() {
        return playState == STATE_PLAY;
    }

    public boolean isStopped() {
        return playState == STATE_STOP;
    }

    public boolean isPause() {
        return playState == STATE_PAUSE;
    }

    public boolean isInStreamMode() {
        return !playingLocal;
    }


    public String getCurrentAlarmTime() {
        return TimeFormatter
                .milliSecondToHHMMSS(alarm.remainingMillis);
    }

    public boolean hasAlarm() {
        return alarm.active;
    }

    public void cancelAlarm() {
        alarm.cancel();
    }

    public int getCurrentBookId() {
        // -1 means no book is loaded.
        if (currentBook == null)
            return -1;
        else return currentBook.id;
    }


    public BookWrapper getBookWrapper() {
        return currentBook;
    }

    public void setVolumeChangeListener(VolumeListener volumeChangeListener) {
        this.volumeChangeListener = volumeChangeListener;
    }

    public void removeVolumeChangeListener() {
        this.volumeChangeListener = null;
    }


    public boolean isPlayingFile(int fileId) {
        BookFile currentFile = getCurrentPlayingFile();
        return currentFile != null && currentFile.id == fileId;
    }

    public void setAlarmCounterListener(AlarmListener alarmCounterListener) {
        // Null-safe because the timer is only created in initPlayer; onDestroy calls this with
        // null.
        if (alarm != null) alarm.alarmListener = alarmCounterListener;
    }

    public void removeAlarmCounterListener() {
        alarm.alarmListener = null;
    }

    public void addSeekChangeListener(SeekBarDetector.OnSeekListener listener) {
        seekBarDetector.addListener(listener);
    }

    public void removeSeekChangeListener(SeekBarDetector.OnSeekListener listener) {
        // Changes the detector's own listener list in place.
        if (seekBarDetector.getListeners() != null) {
            seekBarDetector.getListeners().remove(listener);
        }
    }

    public void clearSeekChangeListener() {
        if (seekBarDetector.getListeners() != null) {
            seekBarDetector.getListeners().clear();
        }
    }

    public int getMaxVolume() {
        return audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    }

    public int getCurrentVolume() {
        return audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    public float getCurrentSpeed() {
        return playbackSpeed;
    }

    public void pause() {
        // Calls the player only when it is running, including while it is buffering mid-stream;
        // the state is set to PAUSE in every case, so a pause during preparing keeps onPrepared
        // from starting playback.
        if (playState == STATE_PLAY || (playState == STATE_LOADING && prepared && mediaPlayer.isPlaying()))
            mediaPlayer.pause();
        setPlayState(STATE_PAUSE);
    }

    /**
     * Toggles play and pause when the same book and file are already loaded; any other book or
     * file index loads and starts it.
     */
    public void playOrPause(BookWrapper book) {
        initPlayer();
        startBook(book, !(currentBook != null && book.id == currentBook.id && book.lastAudioFileIndex == currentFileIndex), true);
    }

    public void stop() {
        // The player is stopped before the state change and released after it, so setPlayState can
        // still read the position and book it saves.
        if (mediaPlayer != null && mediaPlayer.isPlaying())
            mediaPlayer.stop();
        if (seekBarDetector != null)
            seekBarDetector.stop();
        setPlayState(STATE_STOP);

        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = null;
        if (mediaServer != null && mediaServer.isAlive()) mediaServer.stop();
        mediaServer = null;
        currentBook = null;
        audioFiles = null;
        // Speed and sleep timer are reset, and initialized is cleared so the next initPlayer
        // builds a new player.
        playbackSpeed = 1.0f;
        if (alarm != null) {
            alarm.cancel();
            unRegister(alarm);
        }
        if (stateReceiver != null) unRegister(stateReceiver);
        initialized = false;
        stopSelf();
    }

    /**
     * Skips ahead by one step scaled by speed, or moves to the next file when less than a step
     * remains.
     */
    public void seek15SecFurther() {
        if (mediaPlayer != null && prepared) {
            if (mediaPlayer.getDuration() - mediaPlayer.getCurrentPosition() > (float) SEEK_STEP_MILLI_SECONDS * playbackSpeed)
                seekToPosition((int) (mediaPlayer.getCurrentPosition() + (float) SEEK_STEP_MILLI_SECONDS * playbackSpeed));
            else
                playNextTrack();
        }
    }

    public void seek15SecLatter() {
        if (mediaPlayer != null && prepared) {
            // When the current position is smaller than one step, the rest of the step is taken
            // from the end of the previous file.
            if (mediaPlayer.getCurrentPosition() > (float) SEEK_STEP_MILLI_SECONDS * playbackSpeed) {
                seekToPosition((int) (mediaPlayer.getCurrentPosition() - (float) SEEK_STEP_MILLI_SECONDS * playbackSpeed));
            } else {
                if (currentBook == null)
                    return;
                if (currentBook.lastAudioFileIndex - 1 >= 0) {
                    setPlayState(STATE_PAUSE);
                    // Moves the book's saved index back; playCurrentFile reads it from there and
                    // clamps it into currentFileIndex.
                    int newFileIndex = --currentBook.lastAudioFileIndex;
                    // The step that does not fit is carried into the previous file: previous
                    // duration 600 s, position 5000 ms and 1x speed give 600000 + 5000 - 15000 =
                    // 590000.
                    currentBook.lastAudioFilePosition =
                            (int) ((audioFiles.get(newFileIndex).duration * 1000 + mediaPlayer.getCurrentPosition()) - (float) SEEK_STEP_MILLI_SECONDS * playbackSpeed);

                    if (currentBook.lastAudioFilePosition < 0) {
                        currentBook.lastAudioFilePosition = 0;
                    }

                    saveLastState(currentBook, currentBook.lastAudioFilePosition);
                    playCurrentFile(true);
                } else {
                    // On the first file the seek goes to its start.
                    seekToPosition(0);
                }
            }
        }
    }

    public float changeSpeed() {
        // Playback speed needs API 23; older devices keep 1x.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.M) {
            return playbackSpeed;
        }
        // Speed changes only while playing; in any other state the current value is returned
        // unchanged.
        if (isPlaying()) {
            if (playbackSpeed == SPEED_1X) {
                setSpeed2(SPEED_1_20X);
            } else if (playbackSpeed == SPEED_1_20X) {
                setSpeed2(SPEED_1_40X);
            } else if (playbackSpeed == SPEED_1_40X) {
                setSpeed2(SPEED_1_60X);
            } else if (playbackSpeed == SPEED_1_60X) {
                setSpeed2(SPEED_1_80X);
            } else if (playbackSpeed == SPEED_1_80X) {
                // After 1.8x the cycle wraps to 1x.
                setSpeed2(SPEED_1X);
            }
        }
        return playbackSpeed;
    }

    public void setVolume(int level) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On Lollipop and later a fixed-volume device gets a message instead of a volume
            // change.
            if (!audioManager.isVolumeFixed()) {
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, level, 1 << 4);
            } else {
                Toast.makeText(this, this.getString(R.string.titleVolumeFixed), Toast.LENGTH_LONG).show();
            }
        } else {
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, level, 1 << 4);
        }
    }

    public void setAlarm(int minuteCount) {
        // 1400 stops playback at the end of the current file instead of after a countdown
        if (minuteCount != 1400) {
            CountDownTimer countDownTimer = alarm.countDownTimer;
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            (alarm.countDownTimer = new SleepCountDownTimer(alarm, minuteCount * 60 * 1000, 1000L)).start();
        } else if ((alarm.alarmFile = alarm.playService.getCurrentPlayingFile()).duration == 0L) {
            alarm.playService.getCurrentFileDuration();
        }
        // Set for both kinds of timer; hasAlarm and onCompletion read it.
        alarm.active = true;
    }

    public void startSeekBarDetector() {
        if (seekBarDetector != null) {
            seekBarDetector.start();
        }
    }

    public void stopSeekBarDetector() {
        if (seekBarDetector != null) {
            seekBarDetector.stop();
        }
    }

    public void seekTo(int progress) {
        if (!prepared) return;
        // The position before the seek is saved and the listening time counted before the jump.
        saveLastState(currentBook, getCurrentPlayerPos());
        updateReadTime();
        seekToPosition(progress);
    }

    public final void updateReadTime() {
        // Samples and stretches with no start time are not counted.
        if (playStartTime == null || currentBook == null || currentBook.isSample(this))
            return;
        Date currentTime = new Date();
        Date lostTime = new Date(currentTime.getTime() - playStartTime.getTime());
        // Integer division drops the milliseconds: 95400 ms adds 95 seconds. The same seconds go
        // to the book and to the open reading event.
        currentBook.addReadTimeSec(lostTime.getTime() / 1000);
        readTimeSec += lostTime.getTime() / 1000;
        playStartTime = new Date();
    }

    public final void playNextTrack() {
        // Pausing first stops read-time counting and releases locks before the next file is
        // prepared.
        setPlayState(STATE_PAUSE);
        if ((currentBook.lastAudioFileIndex + 1) < audioFiles.size()) {
            currentBook.lastAudioFilePosition = 0;
            currentBook.lastAudioFileIndex++;
            saveLastState(currentBook, currentBook.lastAudioFilePosition);
            playCurrentFile(true);
        } else {
            // After the last file the book rewinds to the start instead of stopping.
            restartBook();
        }
    }

    public final void seekToPosition(int position) {
        // Stored before seeking so onSeekComplete and getCurrentPlayerPos report the target while
        // the seek runs.
        currentPosition = position;
        if (isInStreamMode()) {
            // A stream shows LOADING until onSeekComplete sets PLAY or PAUSE; local files skip
            // that state.
            setPlayState(STATE_LOADING);
        }
        mediaPlayer.seekTo(position);
    }

    public final void showPlaybackError() {
        Toast.makeText(this, getString(R.string.stateError), Toast.LENGTH_LONG).show();
    }

    /**
     * Reset clears the old source; any key server from the previous file is stopped before a new
     * one may start.
     */
    public final void playCurrentFile(boolean startPrepare) {
        mediaPlayer.reset();
        if (mediaServer != null && mediaServer.isAlive()) mediaServer.stop();
        mediaServer = null;
        prepared = false;
        // Clamps the saved index into the list: index 7 with 5 files plays index 4, and -1 plays
        // index 0.
        currentFileIndex = Math.max(0, Math.min(currentBook.lastAudioFileIndex, audioFiles.size() - 1));
        BookFile file = audioFiles.get(currentFileIndex);
        // The saved position is kept between 0 and the file's stored length in milliseconds.
        currentPosition = (int) Math.max(0, Math.min(currentBook.lastAudioFilePosition, file != null ? file.duration * 1000 : 0));
        try {
            setPlayState(STATE_PREPARING);
            // Setting PAUSE before preparing is what makes onPrepared seek without starting.
            if (!startPrepare) {
                setPlayState(STATE_PAUSE);
            }
            // A file plays from storage only if the book has local audio, the file has a path and
            // its download record allows it; everything else streams from its link.
            if (!currentBook.hasAudioFileOnLocal() || file.storagePath == null || file.storagePath.trim().equals("")) {
                playingLocal = false;
            } else {
                if (file.downloadId > 0) {
                    DownloadInfo downloadInfo = DownloadRepository.getInstance(this).getDownloadInfo(file.downloadId);
                    if (downloadInfo != null && downloadInfo.getStatus() == 140)
                        playingLocal = true;
                    else
                        playingLocal = false;
                } else if (file.downloadId == -2) {
                    playingLocal = true;
                } else {
                    playingLocal = false;
                }
            }
            String dataSource = playingLocal ? file.storagePath : file.link;
            Log.d(TAG, (playingLocal ? "playing local file: " : "streaming file: ") + dataSource);

            // Files with a wrapped key are served through MediaServer, and the player opens its
            // URL instead of the raw source.
            if (AppUtils.isNullOrEmptyString(file.getWrappedKeyBase64())) {
                mediaPlayer.setDataSource(dataSource);
            } else {
                mediaServer = MediaServer.getInstance(dataSource, file.getKey());
                Log.d(TAG, "MediaServer is running");
                mediaServer.start();
                mediaPlayer.setDataSource(mediaServer.getUrl());
            }

            // Reapplies the current speed to the fresh player before it is prepared.
            setSpeed2(playbackSpeed);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                mediaPlayer.setAudioAttributes(audioAttributes);
            } else {
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            }

            // Returns at once; onPrepared or onError continues the flow.
            mediaPlayer.prepareAsync();
        } catch (IOException err) {
            err.printStackTrace();
            RemoteLogger.log("BugFinder: PlayService: playCurrentAudioBook crashed: " + err.getMessage());
            // The key server is shut down when setting the source fails, so no server is left
            // running for a file that will not play.
            if (mediaServer != null && mediaServer.isAlive()) mediaServer.stop();
            mediaServer = null;
            setPlayState(STATE_ERROR);
            showPlaybackError();
        }
    }

    public final void resume() {
        // Only a paused player resumes; other states are ignored.
        if (playState == STATE_PAUSE) {
            if (prepared) {
                if (requestAudioFocus()) {
                    mediaPlayer.start();
                    setPlayState(STATE_PLAY);
                }
            } else {
                // When preparation is still running, LOADING makes onPrepared start playback when
                // it finishes.
                setPlayState(STATE_LOADING);
            }
        }
    }

    public final boolean requestAudioFocus() {
        if (!hasAudioFocus) {
            int result;
            // On API 26 and later the request accepts a delayed grant, but only an immediate grant
            // sets hasAudioFocus and lets playback start here.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                result = audioManager.requestAudioFocus(audioFocusRequest);
                synchronized (focusLock) {
                    if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                        hasAudioFocus = true;
                    }
                }
            } else {
                //noinspection deprecation
                result = audioManager.requestAudioFocus(
                        this,
                        // Use the music stream.
                        AudioManager.STREAM_MUSIC,
                        // Request permanent focus.
                        AudioManager.AUDIOFOCUS_GAIN);

                if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                    hasAudioFocus = true;
                }
            }
        }
        // Returns true when focus was already held or has just been granted.
        return hasAudioFocus;
    }

    public final boolean abandonAudioFocus() {
        if (hasAudioFocus) {
            int result;
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                result = audioManager.abandonAudioFocusRequest(audioFocusRequest);
                synchronized (focusLock) {
                    if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                        hasAudioFocus = false;
                    }
                }

            } else {
                //noinspection deprecation
                result = audioManager.abandonAudioFocus(this);
                if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                    hasAudioFocus = false;
                }
            }
        }
        // Returns true when focus is no longer held.
        return !hasAudioFocus;
    }

    public final void setPlayState(int state) {
        // Without a book nothing changes, so callers must set state before clearing currentBook.
        if (currentBook == null) return;

        Log.d(TAG, "notifyToRegistered: " + state + " " + (currentBook != null ? currentBook.title : "null"));
        RemoteLogger.log("BugFinder: PlayService: notifyToRegistered: " + state);
        int prevState = playState;

        // Leaving PLAY in any direction adds the listened time.
        if (state != STATE_PLAY && prevState == STATE_PLAY) {
            updateReadTime();
        }

        switch (state) {
            case STATE_PREPARING:
                break;
            case STATE_PAUSE:
            case STATE_STOP:
            case STATE_ERROR:
                // STOP and ERROR save the position and close the open reading event with the final
                // file:position and seconds, then announce the book's change.
                if (state == STATE_STOP || state == STATE_ERROR) {
                    saveLastState(currentBook, getCurrentPlayerPos());
                    if (readingEvent != null && currentBook != null && !currentBook.isSample()) {
                        readingEvent.stopRecord(String.format(Locale.ROOT, "%d:%d", currentBook.lastAudioFileIndex, currentBook.lastAudioFilePosition), readTimeSec);
                        BookRepository.getInstance(this).addReadingEvent(readingEvent);
                        readingEvent = null;
                        readTimeSec = 0;
                        BookStateChangedEvent.getPublisher().onNext(new BookStateChangedEvent(currentBook.id, false, true));
                        BookStateChangedEvent.getBehavePublisher().onNext(new BookStateChangedEvent(currentBook.id, false, true));
                    }
                }

                // Every non-playing end state drops the Wi-Fi lock, seek polling, audio focus and
                // buffer count; the Wi-Fi lock is created in initPlayer, so that must have run.
                if (wifiLock.isHeld()) wifiLock.release();
                stopSeekBarDetector();
                abandonAudioFocus();
                bufferPercent = 0;
                break;
            case STATE_PLAY:
                // Starting play stamps the listening start and holds wake and Wi-Fi locks while
                // audio runs.
                playStartTime = new Date();
                mediaPlayer.setWakeMode(getApplicationContext(), PowerManager.PARTIAL_WAKE_LOCK);
                if (!wifiLock.isHeld()) wifiLock.acquire();
                startSeekBarDetector();
                mediaSession.setActive(true);
            // PLAY falls through here after its setup.
            case STATE_LOADING:
            default:
                break;
        }

        // Set before listeners run so they see the new state through the getters as well.
        playState = state;

        if (listeners != null && currentBook != null && audioFiles != null && audioFiles.size() > 0) {
            for (PlayStateListener currentListener : listeners) {
                currentListener.onPlayStateChange(currentBook, audioFiles.get(currentFileIndex), prevState, state);
            }
        }
        // The widget gets the new state after every change.
        broadcastState();
    }

    /**
     * Synchronized and guarded by initialized, so repeated calls from intents and playOrPause
     * build one player; stop() clears the guard.
     */
    public final synchronized void initPlayer() {
        if (initialized) return;
        initialized = true;

        if (stateReceiver == null)
            stateReceiver = new PlayStateNotifier(this);


        // The notifier is a PlayStateListener and is unregistered in stop().
        register(stateReceiver);

        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnErrorListener(this);
        mediaPlayer.setOnSeekCompleteListener(this);
        mediaPlayer.setOnInfoListener(this);
        mediaPlayer.setOnBufferingUpdateListener(this);

        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            audioAttributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build();

            // Focus changes are delivered to this service on a Handler made here.
            audioFocusRequest =
                    new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                            .setAudioAttributes(audioAttributes)
                            .setAcceptsDelayedFocusGain(true)
                            .setOnAudioFocusChangeListener(this, new Handler())
                            .build();
        }

        wifiLock = ((WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE))
                .createWifiLock(WifiManager.WIFI_MODE_FULL, "bookshelf:playServiceWakeLock");

        if (seekBarDetector == null) {
            seekBarDetector = new SeekBarDetector(this);
        }

        // The sleep timer is made once; it listens to state changes and to seeks.
        if (alarm == null) {
            alarm = new SleepTimer(this);
            register(alarm);

            addSeekChangeListener(alarm);
        }
    }

    public final void restartBook() {
        // Samples get no saved rewind, but the in-memory position is still reset.
        if (!currentBook.isSample(this))
            saveLastState(currentBook, 0);
        currentBook.lastAudioFilePosition = 0;
        currentBook.lastAudioFileIndex = 0;
        playbackSpeed = SPEED_1X;
        // Prepares the first file without starting it.
        playCurrentFile(false);
    }

    public final void setSpeed2(final float newSpeed) {
        // Below API 23 speed cannot be set, so playbackSpeed keeps its value.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.M) {
            return;
        }

        try {
            playbackSpeed = newSpeed;
            mediaPlayer.setPlaybackParams(mediaPlayer.getPlaybackParams().setSpeed(newSpeed));
        } catch (Exception ex) {
            ex.printStackTrace();
            currentBook.lastAudioFilePosition = getCurrentPlayerPos();
            try {
                if (mediaPlayer.isPlaying())
                    mediaPlayer.pause();
                mediaPlayer.stop();
            } catch (Exception e) {
                e.printStackTrace();
            }

            playCurrentFile(true);
        }
    }

    /**
     * playFile false with a live state only toggles play and pause; otherwise the book is loaded
     * and playCurrentFile prepares its file, starting it only when startPlay is true.
     */
    public final void startBook(final BookWrapper book, boolean playFile, boolean startPlay) {
        if (book == null) {
            RemoteLogger.log("BugFinder: PlayService: book az bikh nall shoroo shode");
        }
        // After STOP or ERROR a toggle falls through and reloads the book.
        if (!playFile && playState != STATE_STOP && playState != STATE_ERROR) {
            if (playState == STATE_PAUSE) {
                resume();
            } else if (playState == STATE_PLAY) {
                pause();
            }
            return;
        }
        // A null book clears the reading session and loads nothing.
        if (book == null) {
            readingEvent = null;
            readTimeSec = 0;
            return;
        }

        int userId = AccountService.getInstance(this).getAccount().id;
        // Switching books saves the old one, pauses it, resets speed to 1x and closes its reading
        // event before opening one for the new book.
        if (currentBook != null && book.id != currentBook.id) {
            saveLastState(currentBook, getCurrentPlayerPos());

            setPlayState(STATE_PAUSE);
            playbackSpeed = SPEED_1X;

            if (readingEvent != null && currentBook != null && !currentBook.isSample()) {
                readingEvent.stopRecord(String.format(Locale.ROOT, "%d:%d", currentBook.lastAudioFileIndex, currentBook.lastAudioFilePosition), readTimeSec);
                BookRepository.getInstance(this).addReadingEvent(readingEvent);
                readingEvent = null;
                readTimeSec = 0;
            }

            // Reading events are opened only for non-sample books with a signed-in account, since
            // userId -1 is skipped.
            if (readingEvent == null && !book.isSample(this) && userId != -1) {
                readTimeSec = 0;
                readingEvent = new ReadingEvent.ReadingEventBuilder(userId, book.id)
                        .openPage(String.format(Locale.ROOT, "%d:%d", book.lastAudioFileIndex, book.lastAudioFilePosition))
                        .type(8)
                        .build();
            }
        } else if (currentBook != null && book.lastAudioFileIndex != currentFileIndex) {
            setPlayState(STATE_PAUSE);
            book.lastAudioFilePosition = 0;
            saveLastState(book, book.lastAudioFilePosition);
        } else if (currentBook == null && readingEvent == null && !book.isSample(this) && userId != -1) {
            readTimeSec = 0;
            readingEvent = new ReadingEvent.ReadingEventBuilder(userId, book.id)
                    .openPage(String.format(Locale.ROOT, "%d:%d", book.lastAudioFileIndex, book.lastAudioFilePosition))
                    .type(8)
                    .build();
        }

        // From here the new book is current, so later state changes act on it.
        currentBook = book;
        audioFiles = currentBook.hasAudioFileOnLocal() ? currentBook.getAudioFilesOnLocal() : currentBook.getSampleAudioFiles();
        // A book with no playable files reports an error and shuts the service down.
        if (audioFiles.size() == 0) {
            Log.e(TAG, "Something is wrong!");
            showPlaybackError();
            stop();
        } else if (audioFiles.size() > currentBook.lastAudioFileIndex) {
            playCurrentFile(startPlay);
        } else {
            // A saved index past the end plays the last file from its start: index 9 with 6 files
            // becomes 5.
            currentBook.lastAudioFilePosition = 0;
            currentBook.lastAudioFileIndex = audioFiles.size() - 1;
            saveLastState(currentBook, currentBook.lastAudioFilePosition);
            playCurrentFile(startPlay);
        }
    }

    public final boolean handleIntentInternal(Intent intent) {
        Log.d(TAG, "handleIntentInternal");
        if (intent == null) return false;
        // Media button intents go to the session, whose callback re-enters this method with the
        // private media button action.
        MediaButtonReceiver.handleIntent(mediaSession, intent);
        // Every command makes sure the player exists before it is used.
        initPlayer();

        Log.d(TAG, "handleWidgetsIntent");
        Bundle extras = intent.getExtras();
        if (extras != null) {
            // The widget passes a book id; 0 means none.
            int target = extras.getInt("ir.zennetro.mybook.widget.intent.book", 0);
            if (target > 0) {
                BookWrapper book = BookRepository.getInstance(this).getBookById(target);
                if (book != null && book.isAudioBook() && book.hasAudioFileOnLocal()) {
                    // With no book loaded, the widget's book is adopted directly, so the next
                    // check reloads it without starting playback.
                    if (currentBook == null) {
                        currentBook = book;
                    }
                    if (book.id != currentBook.id) {
                        // A different book starts playing only when the current one is playing or
                        // loading.
                        startBook(book, true, playState == STATE_LOADING || playState == STATE_PREPARING || playState == STATE_PLAY);
                    } else {
                        reloadBook(false);
                    }
                }
            }
        }

        String action = intent.getAction();
        if (action != null)
            switch (action) {
                case "ir.zennetro.mybook.MEDIA_BUTTON":
                    KeyEvent ke = intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
                    if (ke == null) {
                        return false;
                    }
                    // Only key-down events count, so one press toggles once.
                    if (ke.getAction() == KeyEvent.ACTION_DOWN) {

                        // a second press within a second also seeks back
                        if (System.currentTimeMillis() - MediaButtonHandler.lastClickTime < 1000) {
                            playOrPause();
                            seek15SecLatter();
                        } else {
                            playOrPause();
                        }

                        // The time is stored for the next press to compare against.
                        MediaButtonHandler.lastClickTime = System.currentTimeMillis();
                    }
                    break;
                case ACTION_PLAY_PAUSE:
                    playOrPause();
                    break;
                case ACTION_NEXT_TRACK:
                    if (currentBook != null) playNextTrack();
                    break;

                case ACTION_PREVIOUS_TRACK:
                    // At the first file the book rewinds to its start, prepared but not playing.
                    if (currentBook == null) break;
                    setPlayState(PlayService.STATE_PAUSE);
                    if ((currentBook.lastAudioFileIndex - 1) >= 0) {
                        currentBook.lastAudioFilePosition = 0;
                        currentBook.lastAudioFileIndex--;
                        saveLastState(currentBook, currentBook.lastAudioFilePosition);
                        playCurrentFile(true);
                    } else {
                        restartBook();
                    }

                    break;
                case ACTION_PAUSE_ONLY:
                    pause();
                    break;
                case ACTION_CLOSE:
                    stop();
                    break;
                case ACTION_SEEK_FURTHER:
                    seek15SecFurther();
                    break;
                case ACTION_SEEK_LATER:
                    seek15SecLatter();
                    break;

                case ACTION_VOLUME_CHANGED:
                case "android.media.VOLUME_CHANGED_ACTION":
                    if (volumeChangeListener != null) {
                        // Both volume values default to 0 when the extras are missing.
                        int currentVolumeStreamValue = intent.getIntExtra(EXTRA_VOLUME_STREAM_VALUE, 0);
                        int previousVolumeStreamValue = intent.getIntExtra(EXTRA_PREV_VOLUME_STREAM_VALUE, 0);
                        volumeChangeListener.onChange(previousVolumeStreamValue,currentVolumeStreamValue, getMaxVolume());
                        }
                    break;
                // Headphones being unplugged pause playback.
                case "android.media.AUDIO_BECOMING_NOISY":
                    pause();
                    break;
                case ACTION_PULL_STATUS:
                    broadcastState();
                    break;
                case ACTION_INITIALIZE:
                    // Only initialization returns true; every other command returns false.
                    return true;
            }
        return false;
    }

    public final void broadcastState() {
        Log.d(TAG, "broadcastCurrentState = " + playState);
        // Below Lollipop the widget gets no updates.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        // With nothing playable loaded the widget is told book 0 and STATE_STOP, so it shows an
        // idle state.
        if (currentBook == null || !currentBook.hasAudioFileOnLocal() || audioFiles == null || audioFiles.size() <= 0) {
            Intent intent = new Intent(getBaseContext(), MyAudioWidgetProvider.class);
            intent.setAction("ir.zennetro.mybook.widget.action.book");
            intent.putExtra("ir.zennetro.mybook.widget.intent.book", 0);
            intent.putExtra("ir.zennetro.mybook.widget.intent.audio.state_new", STATE_STOP);
            // The explicit component sends the broadcast to the widget provider in this package
            // alone.
            intent.setComponent(new ComponentName(getApplicationContext().getPackageName(), MyAudioWidgetProvider.class.getCanonicalName()));
            sendBroadcast(intent);
            return;
        }

        Intent intent = new Intent(getBaseContext(), MyAudioWidgetProvider.class);
        intent.setAction("ir.zennetro.mybook.widget.action.book");
        intent.putExtra("ir.zennetro.mybook.widget.intent.book", currentBook.id);
        intent.putExtra("ir.zennetro.mybook.widget.intent.audio.state_new", playState);
        intent.setComponent(new ComponentName(getApplicationContext().getPackageName(), MyAudioWidgetProvider.class.getCanonicalName()));
        sendBroadcast(intent);
    }

    private void registerGlobalReceiverInternal() {
        Log.d(TAG, "registerGlobalReceiverInternal");
        IntentFilter intentFilter = new IntentFilter();
        // Highest priority and not exported: the commands come from inside the app, plus the
        // noisy-audio and volume-change broadcasts listed below.
        intentFilter.setPriority(Integer.MAX_VALUE);
        intentFilter.addAction(ACTION_INITIALIZE);
        intentFilter.addAction(ACTION_PLAY_PAUSE);
        intentFilter.addAction(ACTION_PAUSE_ONLY);
        intentFilter.addAction(ACTION_CLOSE);
        intentFilter.addAction(ACTION_SEEK_FURTHER);
        intentFilter.addAction(ACTION_SEEK_LATER);
        intentFilter.addAction(ACTION_VOLUME_CHANGED);
        intentFilter.addAction(ACTION_PULL_STATUS);
        intentFilter.addAction(ACTION_NEXT_TRACK);
        intentFilter.addAction(ACTION_PREVIOUS_TRACK);
        intentFilter.addAction(AudioManager.ACTION_AUDIO_BECOMING_NOISY);
        intentFilter.addAction("android.media.VOLUME_CHANGED_ACTION");
        ContextCompat.registerReceiver(this, globalReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    private void unregisterGlobalReceiverInternal() {
        Log.d(TAG, "unregisterGlobalReceiverInternal");
        unregisterReceiver(globalReceiver);
    }

    public final void saveLastState(BookWrapper book, int position) {
        // Only books with downloaded audio are saved; samples keep their position in memory only.
        if (book == null || !book.hasAudioFileOnLocal()) {
            return;
        }
        book.lastAudioFilePosition = position;

        // Writes the index, position and read seconds in one call.
        BookRepository.getInstance(this).updateAudioBookLastState(book.id, book.lastAudioFileIndex, book.lastAudioFilePosition, book.readTimeSec);
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_GAIN:
                synchronized (focusLock) {
                    // Regaining focus only sets the flag; playback does not resume by itself.
                    hasAudioFocus = true;
                }
                break;
            case AudioManager.AUDIOFOCUS_LOSS:
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                // lost focus: pause playback
                synchronized (focusLock) {
                    hasAudioFocus = false;
                }
                pause();
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                // Ducking is ignored, so playback continues unchanged.
                break;
            default:
                break;
        }
    }

    public final void refreshBook() {
        // Books with no local audio or in the expired set are never refreshed.
        if (currentBook.hasAudioFileOnLocal() && !BookState.expiredBooks.contains(currentBook.id)) {
            BookWrapper newBook = BookRepository.getInstance(this).getBookById(currentBook.id);
            boolean isInStreamMode = isInStreamMode();
            if (newBook != null) {
                AbstractList<BookFile> newFiles = newBook.hasAudioFileOnLocal() ? newBook.getAudioFilesOnLocal() : newBook.getSampleAudioFiles();
                // When the stored first link already differs from the one playing, the stored
                // links are newer and are used directly.
                if (!newFiles.get(0).link.equals(audioFiles.get(0).link)) {
                    reloadBook(isInStreamMode);
                    return;
                }
            }
            // Otherwise new links are requested; the links-updated subscription in onCreate
            // reloads the book when that event arrives for it.
            AccountService.refreshBookLinks(currentBook.id);
        }
    }


    public final void reloadBook(boolean resetPosition) {
        // Reads the book fresh from the repository; a missing record leaves everything as it is.
        BookWrapper newBook = BookRepository.getInstance(this).getBookById(currentBook.id);
        if (newBook == null) {
            RemoteLogger.log("BugFinder: PlayService: Dariush DD Goftam Book Nulle");
            return;
        }
        // false only swaps in the new record and file list; the player keeps its current source.
        if (!resetPosition) {
            currentBook = newBook;
            audioFiles = currentBook.hasAudioFileOnLocal() ? currentBook.getAudioFilesOnLocal() : currentBook.getSampleAudioFiles();
        } else {
            // true saves the position and carries the index and position to the new record so the
            // rebuilt player resumes there.
            saveLastState(currentBook, getCurrentPlayerPos());
            newBook.lastAudioFileIndex = currentBook.lastAudioFileIndex;
            newBook.lastAudioFilePosition = currentBook.lastAudioFilePosition;

            boolean startPlay = playState == STATE_LOADING || playState == STATE_PREPARING || playState == STATE_PLAY;
            // Paused while currentBook is still set, because setPlayState ignores calls with no
            // book; clearing it then makes startBook take the no-current-book path.
            pause();
            currentBook = null;
            startBook(newBook, true, startPlay);
        }
    }

    public BroadcastReceiver globalReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d(TAG, "globalReceiver:onReceive");
            handleIntentInternal(intent);
        }
    };

    /**
     * PLAY pauses, PAUSE resumes, STOP or ERROR reload the current book; loading and preparing are
     * ignored.
     */
    public void playOrPause() {
        if (playState == PlayService.STATE_PLAY) {
            pause();
        } else if (playState == PlayService.STATE_PAUSE) {
            resume();
        } else if (playState == PlayService.STATE_ERROR || playState == PlayService.STATE_STOP) {
            // After stop() currentBook is null, so this only clears the reading session.
            startBook(currentBook, false, true);
        }
    }

    /**
     * Lets the session callback route its rewritten intents into the same handler.
     */
    public static boolean handleIntent(PlayService service, Intent intent) {
        return service.handleIntentInternal(intent);
    }

    // Binder class for local service
    public class PlayBinder extends Binder {
        public PlayService getPlayService() {
            return PlayService.this;
        }
    }

    public interface VolumeListener {
        void onChange(int prevVolume, int currentVolume, int maxVolume);
    }

    public void register(PlayStateListener playStateListener) {
        // The list is made on first use and ignores duplicates.
        if (listeners == null) listeners = new ArrayList<>();
        if (!listeners.contains(playStateListener)) {
            listeners.add(playStateListener);
        }
    }

    public void unRegister(PlayStateListener playStateListener) {
        if (listeners != null) listeners.remove(playStateListener);
    }

    public interface PlayStateListener {
        void onPlayStateChange(BookWrapper book, BookFile file, int prevState, int newState);
    }

    public interface AlarmListener {
        public void onTick(String time);

        public void onCancel();
    }
}
