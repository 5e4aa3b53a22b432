package unnamed;

/**
 * The view of an audiobook's play/download button that the audio presenters
 * (AudioPlayerPresenterBase, AudioPlayerStatusItem, AudioModeController) drive: the play, pause
 * and reset states, the button's text (price, "listen", "download"...), its focus (loading)
 * state, and the clearing and end of a text change.
 */
public interface AudioViewInterface {
    /** Back to the idle button; placeholder: the book is on the device; loaned: it is borrowed. */
    void resetPlayButton(boolean placeholder, boolean loaned);

    void showPlayButton();

    void showPauseButton();

    /** Shows text on the button (extra and flags are the caller's formatting hints). */
    void replaceText(CharSequence text, Object extra, int flags);

    /** Focused: the button shows it is busy (loading); animate: with an animation. */
    void setFocusState(boolean focused, boolean animate);

    void onTextCleared();

    void onEditingFinished();
}
