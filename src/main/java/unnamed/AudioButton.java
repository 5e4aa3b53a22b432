package unnamed;

import android.text.SpannableStringBuilder;
import android.view.View;

/**
 * The buy / play-pause button of an audio book on the older book-details screen
 * (ir.zennetro.mybook.fragments.bookDetails.audioButtons.AudioButtonView), as its controller sees
 * it: one state at a time.
 */
public interface AudioButton {
    /** Paused: the play icon with its text. */
    void showPause();

    /** Playing: the pause icon with its text. */
    void showPlay();

    /** Not owned yet: the price (and the old price, by layout type). */
    void showPrimary(SpannableStringBuilder primaryPrice, SpannableStringBuilder oldPrice, int type);

    /** Busy: the waiting wheel alone. */
    void showWaiting();

    /** The button's own view. */
    View getRootView();
}
