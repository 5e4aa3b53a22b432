package unnamed;

import android.text.SpannableStringBuilder;

import ir.privazo.repository.model.repo.PrivazoAppRepository;
import ir.privazo.repository.model.shareprefs.Prefs;

public final class AudioPlayerStatusItem extends AudioPlayerPresenterBase {
    public AudioPlayerStatusItem(AudioControllerCallback audioControllerCallback, PrivazoAppRepository repository, Prefs prefs, AudioViewInterface audioViewInterface, int i) {
        super(audioControllerCallback, repository, prefs, audioViewInterface, i);
    }

    @Override
    public final void bindActiveSubscriptionPrice(SpannableStringBuilder ssb) {
        // The incoming builder is ignored and replaced with a fixed resource string.
        ssb = new SpannableStringBuilder(this.context.getResources().getString(2131952931));
        this.audioViewInterface.replaceText(ssb, null, 0);
    }

    @Override
    public final void bindLocalPlayButton() {
        // While preparing, buffering or loading, only the focus state changes and the text stays
        // as it is.
        if (this.audioControllerCallback.isPlayerPreparing(getBookWrapper().getId()) || this.audioControllerCallback.isPlayerBuffering(getBookWrapper().getId()) || this.audioControllerCallback.isPlayerLoading(getBookWrapper().getId())) {
            this.audioViewInterface.setFocusState(false, false);
            return;
        }
        // The order matters: playing wins over paused, and the fixed text is shown only when
        // neither applies.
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
        // Same as bindLocalPlayButton except that the first focus flag is true here.
        if (this.audioControllerCallback.isPlayerPreparing(getBookWrapper().getId()) || this.audioControllerCallback.isPlayerBuffering(getBookWrapper().getId()) || this.audioControllerCallback.isPlayerLoading(getBookWrapper().getId())) {
            this.audioViewInterface.setFocusState(true, false);
            return;
        }
        if (this.audioControllerCallback.isPlaying(getBookWrapper().getId())) {
            this.audioViewInterface.onTextCleared();
        } else if (this.audioControllerCallback.isPaused(getBookWrapper().getId())) {
            this.audioViewInterface.onEditingFinished();
        } else {
            // The idle text uses a different resource from the other bind methods in this class.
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
        // The argument is discarded, just as in bindActiveSubscriptionPrice.
        ssb = new SpannableStringBuilder(this.context.getResources().getString(2131952931));
        this.audioViewInterface.replaceText(ssb, null, 0);
    }
}
