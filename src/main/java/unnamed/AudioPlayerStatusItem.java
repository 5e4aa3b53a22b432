/*
 * Specializes the audio player presenter for status labels. Most bind overrides ignore any text
 * passed in and put a fixed string resource into the view through replaceText. The two local
 * variants first ask the controller callback about the bound book's id, so a book must already be
 * bound, for example through startPurchaseAudioBook. startPurchaseAudioBook binds a book and then
 * starts the purchase flow with all three flags false.
 */
package unnamed;

import android.text.SpannableStringBuilder;

import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.repository.model.repo.PrivazoAppRepository;
import ir.privazo.repository.model.shareprefs.Prefs;

public final class AudioPlayerStatusItem extends AudioPlayerPresenterBase {
    /** Set by list cells and the library menu when the book is shown from a subscription shelf. */
    public boolean isSubscriptionRequest;

    public AudioPlayerStatusItem(AudioControllerCallback audioControllerCallback, PrivazoAppRepository repository, Prefs prefs, AudioViewInterface audioViewInterface, int i) {
        super(audioControllerCallback, repository, prefs, audioViewInterface, i);
    }

    /**
     * Starts an audiobook's purchase/download from outside its page (the library's book menu):
     * binds the book (keeping a details type already bound, else the plain one) and runs the
     * purchase flow without starting the player. The purchase and subscription checks of the flow
     * stay as they are.
     */
    public final void startPurchaseAudioBook(BookWrapper book, DownloadTrigger trigger, Runnable onBound) {
        // The book is bound first and the flow started second. onBound goes to bindBook, not to
        // the purchase flow.
        bindBook(book, audioBookDetailsType != null ? audioBookDetailsType : DefaultPlaceholder.INSTANCE, onBound);
        startPurchaseFlow(false, false, false);
    }

    @Override
    public final void bindActiveSubscriptionPrice(SpannableStringBuilder ssb) {
        // The incoming builder is replaced before use, so the caller's text is never shown; the
        // label is the same resource that bindPlayButton uses.
        ssb = new SpannableStringBuilder(this.context.getResources().getString(2131952931));
        this.audioViewInterface.replaceText(ssb, null, 0);
    }

    @Override
    public final void bindLocalPlayButton() {
        // Preparing, buffering and loading are checked before playing or paused, so while any of
        // them holds, the view only gets setFocusState(false, false). getBookWrapper() is called
        // for each check, and a null book would throw.
        if (this.audioControllerCallback.isPlayerPreparing(getBookWrapper().getId()) || this.audioControllerCallback.isPlayerBuffering(getBookWrapper().getId()) || this.audioControllerCallback.isPlayerLoading(getBookWrapper().getId())) {
            this.audioViewInterface.setFocusState(false, false);
            return;
        }
        // Playing leads to onTextCleared and paused to onEditingFinished; any other state gets the
        // same label as bindPlayButton.
        if (this.audioControllerCallback.isPlaying(getBookWrapper().getId())) {
            this.audioViewInterface.onTextCleared();
        } else if (this.audioControllerCallback.isPaused(getBookWrapper().getId())) {
            this.audioViewInterface.onEditingFinished();
        } else {
            SpannableStringBuilder charSequence = new SpannableStringBuilder(this.context.getResources().getString(2131952931));
            this.audioViewInterface.replaceText(charSequence, null, 0);
        }
    }

    @Override
    public final void bindLocalSubscribedPrice(SpannableStringBuilder ssb) {
        // Uses the same state order as bindLocalPlayButton, but the busy state passes true as the
        // first focus flag, and the last case uses a different string resource. The passed builder
        // is ignored.
        if (this.audioControllerCallback.isPlayerPreparing(getBookWrapper().getId()) || this.audioControllerCallback.isPlayerBuffering(getBookWrapper().getId()) || this.audioControllerCallback.isPlayerLoading(getBookWrapper().getId())) {
            this.audioViewInterface.setFocusState(true, false);
            return;
        }
        if (this.audioControllerCallback.isPlaying(getBookWrapper().getId())) {
            this.audioViewInterface.onTextCleared();
        } else if (this.audioControllerCallback.isPaused(getBookWrapper().getId())) {
            this.audioViewInterface.onEditingFinished();
        } else {
            SpannableStringBuilder charSequence = new SpannableStringBuilder(this.context.getResources().getString(2131952933));
            this.audioViewInterface.replaceText(charSequence, null, 0);
        }
    }

    @Override
    public final void bindPlayButton() {
        SpannableStringBuilder ssb = new SpannableStringBuilder(this.context.getResources().getString(2131952931));
        this.audioViewInterface.replaceText(ssb, null, 0);
    }

    @Override
    public final void bindSubscribedPrice(SpannableStringBuilder ssb) {
        // As in bindActiveSubscriptionPrice, the argument is overwritten, so the subscribed price
        // shows the play-button label.
        ssb = new SpannableStringBuilder(this.context.getResources().getString(2131952931));
        this.audioViewInterface.replaceText(ssb, null, 0);
    }
}
