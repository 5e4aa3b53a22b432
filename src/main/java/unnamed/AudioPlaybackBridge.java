/*
 * Maps the playback state of the current book, as reported by the callback, onto the view
 * interface, and routes the action button to a login toast, the registration sheet, the player
 * screen, an order request or a fresh playback start. refreshViewState polls the callback on
 * demand, while onStateChange reacts to pushed player states, but only for free-sample and sample
 * detail types. registerListener posts refreshTask on the view when the view interface is a View,
 * and otherwise registers directly through the superclass. unregisterListener removes any pending
 * post before unregistering.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import ir.privazo.dataprovider.data.BookFile;
import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.repository.model.db.DbRepository;
import ir.privazo.repository.model.repo.PrivazoAppRepository;
import ir.privazo.repository.model.shareprefs.Prefs;

import kotlin.jvm.internal.Intrinsics;

public final class AudioPlaybackBridge extends AudioBookController {
    /**
     * Posted by registerListener and removed by unregisterListener; removing before each post
     * keeps at most one pending copy in the view's queue.
     */
    public final DeferredActionRunnable refreshTask = new DeferredActionRunnable(this, 15);

    public AudioPlaybackBridge(AudioControllerCallback audioControllerCallback, PrivazoAppRepository repository, Prefs prefs, TextEditorListener audioViewInterface) {
        // The 10 passed here is the same value onActionClick compares bookType against to turn on
        // playable list playback.
        super(audioControllerCallback, repository, prefs, audioViewInterface, 10, 2);
        Intrinsics.checkNotNullParameter(audioControllerCallback, "audioControllerCallback");
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(prefs, "prefs");
        Intrinsics.checkNotNullParameter(audioViewInterface, "audioViewInterface");
    }

    // Runs the superclass registration for the given instance; used by the deferred refresh task.
    public static void onDeferredRun(AudioPlaybackBridge bridge) {
        bridge.superRegisterListener();
    }

    @Override
    public final void refreshViewState() {
        // Returns before any getBookWrapper call when there is no book, so the view keeps whatever
        // state it had.
        if (!hasBook()) {
            return;
        }
        int id = getBookWrapper().getId();
        AudioControllerCallback audioControllerCallback = this.audioControllerCallback;
        // The first matching branch wins, so a book that reports both loading and playing is shown
        // in the transitional state.
        if (audioControllerCallback.isPlayerPreparing(id) || audioControllerCallback.isPlayerBuffering(getBookWrapper().getId()) || audioControllerCallback.isPlayerLoading(getBookWrapper().getId())) {
            audioViewInterface.setFocusState(false, false);
        } else if (audioControllerCallback.isPlaying(getBookWrapper().getId())) {
            audioViewInterface.onTextCleared();
        } else if (audioControllerCallback.isPaused(getBookWrapper().getId()) || audioControllerCallback.isPlaybackFinished(getBookWrapper().getId())) {
            audioViewInterface.onEditingFinished();
        } else {
            // None of the known states matched this book, so replaceText is called with nulls and
            // zero as the fallback.
            audioViewInterface.replaceText(null, null, 0);
        }
    }

    @Override
    public final void onActionClick() {
        // While ActionLock is active every click is ignored, even before the login check.
        if (ActionLock.active.get()) {
            return;
        }
        boolean loggedIn = FeatureFlags.isLoggedIn();
        AudioControllerCallback audioControllerCallback = this.audioControllerCallback;
        if (!loggedIn) {
            Context context = this.context;
            // A user who is not logged in gets a warning toast built from two string resources,
            // and nothing else happens.
            audioControllerCallback.showToast(MiscHelpers.getStringResource(context, 2131952725, "getString(...)"), context.getResources().getString(2131951893), ToastType.WARNING);
            return;
        }
        // Built before the registration check but used only when the user still needs to register.
        CallbackDispatcher registerCallback = new CallbackDispatcher(this, 2);
        if (!FeatureFlags.isRegistered()) {
            audioControllerCallback.startRegisterBottomSheetActivityFromAudio(registerCallback);
            return;
        }
        // Playing, paused and finished books all open the player screen for the current wrapper
        // instead of restarting playback.
        if (audioControllerCallback.isPlaying(getBookWrapper().getId())) {
            openAudioPlayer(getBookWrapper());
            return;
        }
        if (audioControllerCallback.isPaused(getBookWrapper().getId()) || audioControllerCallback.isPlaybackFinished(getBookWrapper().getId())) {
            openAudioPlayer(getBookWrapper());
        } else if (audioControllerCallback.isBookChanged(getBookWrapper())) {
            // A changed book leads to sendOrderRequest(1) rather than to playback.
            sendOrderRequest(1);
        } else {
            // Example: bookType 10 marks the wrapper for playable list playback; any other value
            // sets the flag to false.
            boolean playableListPlayback = bookType == 10;
            RepositoryHolder repositoryHolder = repository.database;
            int id = getBookWrapper().getId();
            // The wrapper fetched from the database by id is the one flagged and started, not the
            // object returned by getBookWrapper.
            BookWrapper wrapper = ((DbRepository) repositoryHolder).getBookCopy(id);
            wrapper.setPlayableListPlayback(playableListPlayback);
            audioControllerCallback.startAudioPlayer(wrapper);
        }
    }

    @Override
    public final void registerListener() {
        TextEditorListener viewInterface = audioViewInterface;
        // Only a View has a message queue to post to; any other view interface registers
        // synchronously through super.
        View viewCast = viewInterface instanceof View ? (View) viewInterface : null;
        if (viewCast != null) {
            DeferredActionRunnable refreshTask = this.refreshTask;
            viewCast.removeCallbacks(refreshTask);
            viewCast.post(refreshTask);
        } else {
            super.registerListener();
        }
    }

    @Override
    public final void onStateChange(BookWrapper bookWrapper, BookFile bookFile, PlayerState state) {
        Intrinsics.checkNotNullParameter(bookFile, "bookFile");
        Intrinsics.checkNotNullParameter(state, "state");
        if (!hasBook()) {
            return;
        }
        // Detail types other than free sample and sample ignore pushed state changes.
        if (!(getAudioBookDetailsType() instanceof FreeSampleBookType) && !(getAudioBookDetailsType() instanceof SampleBookType)) {
            return;
        }
        // Another book's state matters only when it stops, and then this book's view is moved to
        // onEditingFinished.
        if (bookWrapper.getId() != getBookWrapper().getId()) {
            if (state instanceof PlayerStateStopped) {
                audioViewInterface.onEditingFinished();
            }
        } else if (state instanceof PlayerStatePlaying) {
            audioViewInterface.onTextCleared();
        } else if (state instanceof PlayerStatePaused) {
            audioViewInterface.onEditingFinished();
        } else if (state instanceof AudioPlayerCommandHandler) {
            audioViewInterface.onEditingFinished();
        } else if (state instanceof PlayerStatePreparing) {
            audioViewInterface.onEditingFinished();
        } else if (state instanceof PlayerStateStopping) {
            audioViewInterface.onEditingFinished();
        } else if (!(state instanceof PlayerStateStopped)) {
            if (state instanceof PlayerStateLoading) {
                audioViewInterface.setFocusState(false, false);
            } else if (state instanceof PlayerStateSpeaking) {
                audioViewInterface.setFocusState(false, false);
            }
        } else {
            audioViewInterface.onEditingFinished();
        }
    }

    @Override
    public final void unregisterListener() {
        TextEditorListener viewInterface = audioViewInterface;
        View viewCast = viewInterface instanceof View ? (View) viewInterface : null;
        if (viewCast != null) {
            // Drops a pending refreshTask so that a post queued by registerListener cannot run
            // after unregistering.
            viewCast.removeCallbacks(this.refreshTask);
        }
        super.unregisterListener();
    }

    /**
     * Gives the static onDeferredRun access to super.registerListener, which the override here
     * would otherwise shadow.
     */
    private void superRegisterListener() {
        super.registerListener();
    }
}
