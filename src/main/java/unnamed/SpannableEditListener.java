package unnamed;

import android.text.SpannableStringBuilder;

/**
 * The states of the audio download buttons (SampleAudioProgressBar, InfinityAudioProgressBar):
 * bind (idle: the title and price), showLoading (the waiting spinner), showPaused (state 2) and
 * showCompleted (state 3).
 */
public interface SpannableEditListener {
    void showLoading(boolean isActive, boolean isConsumable);

    void showCompleted();

    void bind(SpannableStringBuilder title, SpannableStringBuilder oldPrice, int mode);

    void showPaused();
}
