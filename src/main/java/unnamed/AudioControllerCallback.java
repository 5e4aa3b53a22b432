package unnamed;

import android.content.Context;

import ir.privazo.dataprovider.data.BookWrapper;

/**
 * What the audiobook buttons and presenters (AudioBookController, AudioPlayerPresenterBase,
 * AudioPlaybackBridge, the audio view holders) need from the screen that hosts the player: the
 * player's state for a book, starting the player, watching its state, toasts, and the purchase,
 * payment and register screens. The main activity (an AudioPlayerActivity) is that host; the
 * state questions hand on to its isBook* checks.
 */
public interface AudioControllerCallback {
    Context getContext();

    boolean isIabProviderInstalled();

    void showToast(String message, String actionText, ToastMessageType type);

    void showWarningToast(String message);

    void startRegisterBottomSheetActivityFromAudio(RegisterBottomSheetRequest request);

    void startWebViewFragment(String url, String postData, OrderRequest request, PostProcessor postProcessor);

    void startProcessAFromAudio(ProcessAudioRequest request);

    boolean isBookPlaying(int bookId);

    boolean isBookPaused(int bookId);

    boolean isBookBuffering(int bookId);

    boolean isBookStarting(int bookId);

    boolean isBookCompleted(int bookId);

    /** True when the given book is not the one the player has loaded. */
    boolean isBookChanged(BookWrapper book);

    void addObserver(PlayerStateListener observer);

    void removeObserver(PlayerStateListener observer);

    /** Loads the book into the player and starts it. */
    void playBook(BookWrapper book);

    default boolean isPlaying(int bookId) {
        return isBookPlaying(bookId);
    }

    default boolean isPaused(int bookId) {
        return isBookPaused(bookId);
    }

    default boolean isPlayerBuffering(int bookId) {
        return isBookBuffering(bookId);
    }

    default boolean isPlayerLoading(int bookId) {
        return isBookBuffering(bookId);
    }

    default boolean isPlayerPreparing(int bookId) {
        return isBookStarting(bookId);
    }

    default boolean isPlaybackFinished(int bookId) {
        return isBookCompleted(bookId);
    }

    default void registerPlayerState(PlayerStateListener listener) {
        addObserver(listener);
    }

    default void unregisterPlayerState(PlayerStateListener listener) {
        removeObserver(listener);
    }

    default void startAudioPlayer(BookWrapper book) {
        playBook(book);
    }

    /** The audio presenters' form; playBook starts playback, so autoPlay asks for nothing more. */
    default void startAudioPlayer(BookWrapper book, boolean autoPlay) {
        startAudioPlayer(book);
    }

    default void showToast(String message, String actionText, ToastType type) {
        ToastMessageType style;
        switch (type == null ? ToastType.DEFAULT : type) {
            case SUCCESS:
                style = SuccessToast.INSTANCE;
                break;
            case WARNING:
            case ALERT:
                style = WarningToast.INSTANCE;
                break;
            case ERROR:
                style = ErrorToast.INSTANCE;
                break;
            default:
                style = InfoToast.INSTANCE;
                break;
        }
        showToast(message, actionText, style);
    }
}
